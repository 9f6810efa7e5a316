/*
 * Routes a tap on a school detail row to the holder: action type 0 calls holder.openFacebook, and
 * any other value calls holder.openTwitter, each receiving the holder, the detail and the clicked
 * view.
 */
package com.zalletor.sga.schooldetails;

import android.view.View;

public final class SchoolDetailClickListener implements android.view.View.OnClickListener {
  public final int actionType;
  public final SchoolDetailsAdapter.SchoolDetailsViewHolder holder;
  public final SchoolDetail detail;
  public SchoolDetailClickListener(SchoolDetailsAdapter.SchoolDetailsViewHolder holder, SchoolDetail detail, int actionType) {
    super();
    this.actionType = actionType;
    this.holder = holder;
    this.detail = detail;
  }
  
  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    switch (this.actionType) {
      case 0:
        holder.openFacebook(holder, detail, view);
        return;
      default:
        holder.openTwitter(holder, detail, view);
        return;
    }
  }
}
