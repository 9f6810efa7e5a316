/*
 * Adds nothing to AttendanceAdapter.BaseViewHolder; the constructor only passes the given view up.
 */
package com.zalletor.sga.attendance;

import android.view.View;

public final class AttendanceViewHolder extends AttendanceAdapter.BaseViewHolder {
   public AttendanceViewHolder(View recyclerView) {
      super(recyclerView);
   }
}
