/*
 * A marker type for menu entries; extending Serializable lets a LegacyMenu holding them be
 * serialized.
 */
package com.zalletor.sga.home;

import java.io.Serializable;

public interface IMenuItem extends Serializable {
}
