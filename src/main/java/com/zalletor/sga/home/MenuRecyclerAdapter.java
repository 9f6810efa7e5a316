/*
 * Shows a home menu as a RecyclerView list of mixed rows: school headers, a member header, menu
 * items, gateway links, banner ads, gaps and legacy rows. getItemViewType maps the runtime class
 * of each IMenuItem in menuItems to a row constant. onCreateViewHolder builds the holder for that
 * constant, and onBindViewHolder casts the holder and the item back by the same constant, so all
 * three must agree on the mapping. Several row kinds decide whether their divider shows from the
 * kind of the next row, through shouldShowDivider. A broadcast receiver, registered while the
 * adapter is attached to a RecyclerView, rebinds every row whenever it receives a broadcast.
 */
package com.zalletor.sga.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.zalletor.sga.components.schoolHeader.SchoolHeader;
import com.zalletor.sga.recyclerViewHolders.BannerOnlySchoolHeaderViewHolder;
import com.zalletor.sga.recyclerViewHolders.BaseViewHolder;
import com.zalletor.sga.recyclerViewHolders.FullSchoolHeaderViewHolder;
import com.zalletor.sga.recyclerViewHolders.GapViewHolder;
import com.zalletor.sga.recyclerViewHolders.LogoOnlySchoolHeaderViewHolder;
import com.zalletor.sga.recyclerViewHolders.MemberSchoolHeaderViewHolder;
import com.zalletor.sga.recyclerViewHolders.SimpleSchoolHeaderViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;

public final class MenuRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static final Companion Companion = new Companion();
    /**
     * Row kinds returned by getItemViewType. onCreateViewHolder and onBindViewHolder test
     * FULL_SCHOOL_HEADER_ROW and MEMBER_HEADER_ROW by the literals 0 and 3, and shouldShowDivider
     * tests ITEM_ROW and GATEWAY_LINK_ROW by 1 and 2. Changing any of these values therefore means
     * changing those literals too.
     */
    private static final int FULL_SCHOOL_HEADER_ROW = 0;
    private static final int ITEM_ROW = 1;
    private static final int GATEWAY_LINK_ROW = 2;
    private static final int MEMBER_HEADER_ROW = 3;
    private static final int SIMPLE_SCHOOL_HEADER_ROW = 4;
    private static final int BANNER_ONLY_SCHOOL_HEADER_ROW = 5;
    private static final int LOGO_ONLY_SCHOOL_HEADER_ROW = 6;
    private static final int BANNER_AD = 7;
    private static final int MENU_GAP = 8;
    private static final int LEGACY_MENU_ITEM = 9;
    private static final int LEGACY_GATEWAY_LINK = 10;
    public static final int $stable = 8;
    /**
     * Used to build SchoolHeader views, to start Glide requests from the banner holder, and to
     * register and unregister the receiver.
     */
    final Context context;
    /**
     * Holds the caller's list object itself, not a copy. setMenuItems clears and refills this same
     * list.
     */
    ArrayList<IMenuItem> menuItems;
    final FragmentManager fragmentManager;
    /**
     * Created in the constructor. It is live only between onAttachedToRecyclerView and
     * onDetachedFromRecyclerView.
     */
    private final BroadcastReceiver imageLoadedReceiver;

    @Override
    public int getItemCount() {
        return this.menuItems.size();
    }

    /**
     * Compares exact classes with equals, so a subclass of a listed type is not matched. Every
     * class not listed gets ITEM_ROW, which onBindViewHolder then binds as a MenuItem.
     */
    @Override
    public int getItemViewType(int i) {
        Class cls = this.menuItems.get(i).getClass();
        return cls.equals(FullSchoolHeaderItem.class) ? FULL_SCHOOL_HEADER_ROW :
                cls.equals(SimpleSchoolHeaderItem.class) ? SIMPLE_SCHOOL_HEADER_ROW :
                        cls.equals(MemberHeaderItem.class) ? MEMBER_HEADER_ROW :
                                cls.equals(GatewayLinkItem.class) ? GATEWAY_LINK_ROW :
                                        cls.equals(BannerOnlySchoolHeaderItem.class) ? BANNER_ONLY_SCHOOL_HEADER_ROW :
                                                cls .equals(LogoOnlySchoolHeader.class) ? LOGO_ONLY_SCHOOL_HEADER_ROW
                                                        : cls.equals(BannerAdItem.class) ? BANNER_AD
                                                        : cls.equals(MenuGapItem.class) ? MENU_GAP
                                                        : cls.equals(LegacyMenuItem.class) ? LEGACY_MENU_ITEM
                                                        : cls.equals(LegacyGatewayLinkItem.class) ? LEGACY_GATEWAY_LINK :
                                                                ITEM_ROW;
    }

    /**
     * School header rows are built in code as SchoolHeader views on the adapter's context. Every
     * other row is inflated against the parent with attachToRoot false, since RecyclerView
     * attaches the view itself. GATEWAY_LINK_ROW and LEGACY_GATEWAY_LINK inflate the same layout
     * resource but get different holders. LEGACY_MENU_ITEM and ITEM_ROW also share one layout.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == 0) {
            return new FullSchoolHeaderViewHolder(new SchoolHeader(this.context, null, 0));
        } else if (i == 3) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131427484, viewGroup, false);
            return new MemberSchoolHeaderViewHolder(inflate);
        } else if (i == GATEWAY_LINK_ROW) {
            View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(2131427547, viewGroup, false);
            return new MenuItemViewHolder(this, inflate2);
        } else if (i == BANNER_ONLY_SCHOOL_HEADER_ROW) {
            return new BannerOnlySchoolHeaderViewHolder(new SchoolHeader(this.context,null,0));
        } else if (i == LOGO_ONLY_SCHOOL_HEADER_ROW) {
            return new LogoOnlySchoolHeaderViewHolder(new SchoolHeader(this.context,null,0));
        } else if (i == SIMPLE_SCHOOL_HEADER_ROW) {
            return new SimpleSchoolHeaderViewHolder(new SchoolHeader(this.context,null,0));
        } else if (i == BANNER_AD) {
            View inflate3 = LayoutInflater.from(viewGroup.getContext()).inflate(2131427447, viewGroup, false);
            // Banner ads use MenuLinkViewHolder. onBindViewHolder fills in its url and imageView.
            return new MenuLinkViewHolder(this, inflate3);
        } else if (i == MENU_GAP) {
            View inflate4 = LayoutInflater.from(viewGroup.getContext()).inflate(2131427549, viewGroup, false);
            return new GapViewHolder(inflate4);
        } else if (i == LEGACY_MENU_ITEM) {
            View inflate5 = LayoutInflater.from(viewGroup.getContext()).inflate(2131427548, viewGroup,
                    false);
            return new LegacyMenuItemViewHolder(this, inflate5);
        } else if (i == LEGACY_GATEWAY_LINK) {
            View inflate6 = LayoutInflater.from(viewGroup.getContext()).inflate(2131427547,
                    viewGroup, false);
            return new GatewayLinkViewHolder(this, inflate6);
        } else {
            View inflate7 = LayoutInflater.from(viewGroup.getContext()).inflate(2131427548, viewGroup,
                    false);
            return new MenuListItemViewHolder(this, inflate7);
        }
    }

    /**
     * Branches on the holder's recorded view type rather than recomputing it from the item, then
     * casts the holder and the item to the pair that type stands for. If getItemViewType and
     * onCreateViewHolder disagree, these casts throw ClassCastException.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        boolean shouldShowDivider;
        IMenuItem iMenuItem = this.menuItems.get(i);
        IMenuItem iMenuItem2 = iMenuItem;
        int itemViewType = baseViewHolder.getItemViewType();
        if (itemViewType != 0) {
            if (itemViewType != 3) {
                if (itemViewType != GATEWAY_LINK_ROW) {
                    if (itemViewType == BANNER_AD) {
                        MenuLinkViewHolder menuLinkViewHolder = (MenuLinkViewHolder) baseViewHolder;
                        BannerAdItem bannerAdItem = (BannerAdItem) iMenuItem2;

                        menuLinkViewHolder.url = c2.a_2.i(bannerAdItem.getDestinationUrl(), "Menu");

                        RequestManager requestManager = Glide.with(menuLinkViewHolder.adapter.context);
                        String imageUrl = bannerAdItem.getImageUrl();

                        // Integer.MIN_VALUE for width and height is Glide's original-size marker,
                        // so the ad image loads at its own dimensions rather than the target
                        // view's.
                        RequestOptions requestOptions = new RequestOptions().override(Integer.MIN_VALUE, Integer.MIN_VALUE);

                        requestManager.load(imageUrl).apply(requestOptions).into(menuLinkViewHolder.imageView);
                    } else if (itemViewType == LEGACY_MENU_ITEM) {
                        LegacyMenuItemViewHolder legacyMenuItemViewHolder = (LegacyMenuItemViewHolder) baseViewHolder;
                        LegacyMenuItem legacyMenuItem = (LegacyMenuItem) iMenuItem2;
                        shouldShowDivider = this.shouldShowDivider(i, this.menuItems);
                        legacyMenuItemViewHolder.setItemPosition(i);
                        legacyMenuItemViewHolder.titleText.setText(legacyMenuItem.getTitle());
                        legacyMenuItemViewHolder.subtitleText.setText(legacyMenuItem.getDetail());
                        // Visibility 0 is View.VISIBLE and 8 is View.GONE. The nested list is
                        // removed from layout when the item has no extra details.
                        legacyMenuItemViewHolder.listView.setVisibility(legacyMenuItem.getExtraDetails().isEmpty() ? 8 : 0);
                        // itemContainer serves as the divider toggle. It shows only when the next
                        // row is a plain menu item or a gateway link, and is GONE otherwise.
                        legacyMenuItemViewHolder.itemContainer.setVisibility(shouldShowDivider ? 0 : 8);
                    } else if (itemViewType == LEGACY_GATEWAY_LINK) {
                        GatewayLinkViewHolder gatewayLinkViewHolder = (GatewayLinkViewHolder) baseViewHolder;
                        LegacyGatewayLinkItem legacyGatewayLinkItem = (LegacyGatewayLinkItem) iMenuItem2;
                        shouldShowDivider = this.shouldShowDivider(i, this.menuItems);
                        gatewayLinkViewHolder.setItemPosition(i);
                        gatewayLinkViewHolder.titleText.setText(legacyGatewayLinkItem.getTitle());
                        gatewayLinkViewHolder.subtitleText.setText(legacyGatewayLinkItem.getSubtitle());
                        if (!Objects.equals(gatewayLinkViewHolder.subtitleText.getText(), "")) {
                            gatewayLinkViewHolder.subtitleText.setVisibility(0);
                        }
                        // This row uses 4, View.INVISIBLE, so the hidden divider still takes its
                        // space, unlike the other rows, which use 8 (GONE).
                        gatewayLinkViewHolder.itemContainer.setVisibility(shouldShowDivider ? 0 : 4);
                    } else if (itemViewType == MENU_GAP) {
                        // A gap row has no data, so nothing is bound.
                        GapViewHolder gapViewHolder = (GapViewHolder) baseViewHolder;
                    } else if(itemViewType == BANNER_ONLY_SCHOOL_HEADER_ROW) {
                        ((BannerOnlySchoolHeaderViewHolder) baseViewHolder).setData((BannerOnlySchoolHeaderItem) iMenuItem2);
                    } else if(itemViewType == SIMPLE_SCHOOL_HEADER_ROW) {
                        ((SimpleSchoolHeaderViewHolder) baseViewHolder).setData((SimpleSchoolHeaderItem) iMenuItem2);
                    } else if(itemViewType == LOGO_ONLY_SCHOOL_HEADER_ROW) {
                        ((LogoOnlySchoolHeaderViewHolder) baseViewHolder).setData((LogoOnlySchoolHeader) iMenuItem2);
                    } else {
                        MenuListItemViewHolder menuListItemViewHolder = (MenuListItemViewHolder) baseViewHolder;
                        MenuItem menuItem = (MenuItem) iMenuItem2;
                        shouldShowDivider = this.shouldShowDivider(i, this.menuItems);
                        menuListItemViewHolder.setItemPosition(i);
                        menuListItemViewHolder.titleText.setText(menuItem.getTitle());
                        // Places the icon resource at the start of the title text. The zeros mean
                        // no drawable on the top, end and bottom.
                        menuListItemViewHolder.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(menuItem.getIcon(), 0, 0, 0);
                        menuListItemViewHolder.subtitleText.setText(menuItem.getDetail());
                        Iterable<String> iterable = menuItem.getExtraDetails();
                        // only non-blank extra details are listed
                        ArrayList<String> arrayList = new ArrayList<>();
                        Iterator<String> it = iterable.iterator();
                        while (it.hasNext()) {
                            String detail = it.next();
                            if (!StringsKt.isBlank(detail)) {
                                arrayList.add(detail);
                            }
                        }
                        menuListItemViewHolder.listView.setVisibility(arrayList.isEmpty() ? 8 : 0);
                        // Builds a fresh NotificationsAdapter on every bind, holding only the
                        // filtered list. A recycled holder never shows the previous item's
                        // details.
                        menuListItemViewHolder.listView.setAdapter(new NotificationsAdapter(menuListItemViewHolder.adapter.context,arrayList));
                        menuListItemViewHolder.itemContainer.setVisibility(shouldShowDivider ? 0 : 8);
                    }
                } else {
                    MenuItemViewHolder menuItemViewHolder = (MenuItemViewHolder) baseViewHolder;
                    GatewayLinkItem gatewayLinkItem = (GatewayLinkItem) iMenuItem2;
                    shouldShowDivider = this.shouldShowDivider(i, this.menuItems);
                    menuItemViewHolder.setItemPosition(i);
                    menuItemViewHolder.titleText.setText(gatewayLinkItem.getTitle());
                    menuItemViewHolder.subtitleText.setText(gatewayLinkItem.getSubtitle());
                    // the subtitle is only shown when it has text
                    CharSequence subtitle = menuItemViewHolder.subtitleText.getText();
                    menuItemViewHolder.subtitleText.setVisibility(subtitle != null && subtitle.length() != 0 ? 0 : 8);
                    menuItemViewHolder.itemContainer.setVisibility(shouldShowDivider ? 0 : 8);
                }
            } else {
                ((MemberSchoolHeaderViewHolder) baseViewHolder).setData((MemberHeaderItem) iMenuItem2);
            }
        } else {
            ((FullSchoolHeaderViewHolder) baseViewHolder).setData((FullSchoolHeaderItem) iMenuItem2);
        }
    }

    // true when the next row is a plain menu item or a gateway link
    private final boolean shouldShowDivider(int i, List<? extends IMenuItem> list) {
        // The last row has no successor, so it never gets a divider. For example, with 5 items, i
        // = 4 returns false before getItemViewType(5) could index past the end.
        if (list.size() == i + 1) {
            return false;
        }
        // Reads this adapter's menuItems through getItemViewType, not the list argument, so
        // callers must pass that same list.
        int itemViewType = getItemViewType(i + 1);
        return itemViewType == 1 || itemViewType == 2;
    }

    /**
     * Copies the new entries into the list the adapter already holds, then calls
     * notifyDataSetChanged so every row is rebound. Passing the adapter's own list clears it
     * before copying, leaving it empty.
     */
    public final void setMenuItems(ArrayList<IMenuItem> arrayList) {
        this.menuItems.clear();
        this.menuItems.addAll(arrayList);
        notifyDataSetChanged();
    }

    /**
     * The receiver is only created here; registration waits for attachment. It rebinds every row
     * on any broadcast it receives.
     */
    public MenuRecyclerAdapter(Context context, ArrayList<IMenuItem> arrayList, FragmentManager fragmentManager) {
        this.context = context;
        this.menuItems = arrayList;
        this.fragmentManager = fragmentManager;
        this.imageLoadedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context2, Intent intent) {
                MenuRecyclerAdapter.this.notifyDataSetChanged();
            }
        };
    }

    /**
     * The receiver is registered only while the adapter is set on a list; the screens unset it
     * when their view is destroyed, so the broadcast manager keeps no closed screen's adapter.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        SchoolImagesIntentService.RegisterForImageLoadedCallBack(this.imageLoadedReceiver, this.context);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        W1.c_2.a(this.context).d(this.imageLoadedReceiver);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
