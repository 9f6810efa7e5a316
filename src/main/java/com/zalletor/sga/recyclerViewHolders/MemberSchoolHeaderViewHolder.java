/*
 * Binds a row that shows a member's name. The member_name TextView is found once in the
 * constructor and kept, so each setData call only sets its text.
 */
package com.zalletor.sga.recyclerViewHolders;

import android.view.View;
import android.widget.TextView;

import com.zalletor.sga.R;
import com.zalletor.sga.home.MemberHeaderItem;

import g6.j;

public final class MemberSchoolHeaderViewHolder extends BaseViewHolder {
    public static final int $stable = 8;

    private final TextView memberName;

    public MemberSchoolHeaderViewHolder(View itemView) {
        super(itemView);
        // The layout must contain a member_name view that is a TextView, or the cast below fails.
        View view = itemView.findViewById(R.id.member_name);
        j.e("findViewById(...)", view);
        this.memberName = (TextView) view;
    }

    public final void setData(MemberHeaderItem menuItem) {
        j.f("menuItem", menuItem);
        this.memberName.setText(menuItem.getMemberName());
    }
}
