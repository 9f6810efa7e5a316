/*
 * Routes a click on a personal details row to a static handler on
 * PersonalDetailsAdapter.PersonalDetailsViewHolder, picked by variant, and passes the holder, the
 * contact and the clicked view.
 */
package com.zalletor.sga.personaldetails;

import android.view.View;

public final class ContactClickListener implements View.OnClickListener {
    // 0 handles the change button, any other value the message link
    public final int variant;

    public final PersonalDetailsAdapter.PersonalDetailsViewHolder holder;

    /**
     * The contact is captured when the listener is built, so a click reports that contact even if
     * the holder later shows another one, unless a new listener is set.
     */
    public final Contact contact;

    public ContactClickListener(PersonalDetailsAdapter.PersonalDetailsViewHolder personalDetailsViewHolder, Contact contact, int variant) {
        this.variant = variant;
        this.holder = personalDetailsViewHolder;
        this.contact = contact;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                PersonalDetailsAdapter.PersonalDetailsViewHolder.onChangeClicked(this.holder, this.contact, view);
                break;
            default:
                PersonalDetailsAdapter.PersonalDetailsViewHolder.onJitMessageClicked(this.holder, this.contact, view);
                break;
        }
    }
}
