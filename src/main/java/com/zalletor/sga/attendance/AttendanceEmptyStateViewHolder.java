package com.zalletor.sga.attendance;

import android.view.View;

/**
 * Holds the empty-state row shown when there are no unexplained absences; it binds nothing.
 */
public final class AttendanceEmptyStateViewHolder extends AttendanceAdapter.BaseViewHolder {
   public AttendanceEmptyStateViewHolder(View itemView) {
      super(itemView);
   }
}
