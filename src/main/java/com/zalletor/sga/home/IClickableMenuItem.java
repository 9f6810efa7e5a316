/*
 * A serializable contract for menu items that expose an f6.c_2 action through getAction.
 */
package com.zalletor.sga.home;

import java.io.Serializable;

public interface IClickableMenuItem extends Serializable {
    f6.c_2 getAction();
}
