/*
 * Recycler row for a link. The whole item view is its own click listener, and a click opens url
 * with an ACTION_VIEW intent started from the item view's context.
 */
package com.zalletor.sga.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.zalletor.sga.R;
import com.zalletor.sga.recyclerViewHolders.BaseViewHolder;

public final class MenuLinkViewHolder extends BaseViewHolder implements View.OnClickListener {

    public final MenuRecyclerAdapter adapter;
    public final ImageView imageView;
    /**
     * Not set by the constructor, so it has to be assigned before the row is clicked.
     */
    public String url;

    public MenuLinkViewHolder(MenuRecyclerAdapter menuRecyclerAdapter,
         View iemView) {
        super(iemView);
        this.adapter = menuRecyclerAdapter;
        View findViewById = iemView.findViewById(R.id.link_holder_image);
        g6.j.e("findViewById(...)", findViewById);
        this.imageView = (ImageView) findViewById;
        this.itemView.setOnClickListener(this);
    }

    @Override
    public final void onClick( View v) {
        g6.j.f("v", v);
        Intent implicit = new Intent(Intent.ACTION_VIEW, Uri.parse(this.url));
        this.itemView.getContext().startActivity(implicit);
    }

}
