/*
 * List row contract: each row builds or reuses its view and reports a view type.
 */
package com.zalletor.sga;

import android.view.View;
import android.view.ViewGroup;

public interface Row {
    View getView(ViewGroup parent, int position, View convertView);
    int getViewType();
}
