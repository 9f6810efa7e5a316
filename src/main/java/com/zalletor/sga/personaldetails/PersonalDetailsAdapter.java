/*
 * Shows a mixed list of school header rows, spacer rows and personal-detail rows in a
 * RecyclerView. getItemViewType maps each item's exact class to a row-type code,
 * onCreateViewHolder builds the holder for that code, and onBindViewHolder casts both holder and
 * item back by the same code, so the three must stay in step. The item list is the one passed to
 * the constructor and is refilled in place by updateData. A broadcast receiver rebinds every row
 * when it fires, and the contact row opens ChangeNotificationFragment through the adapter's
 * fragment manager.
 */
package com.zalletor.sga.personaldetails;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalletor.sga.R;
import com.zalletor.sga.components.jit.InfoMessage;
import com.zalletor.sga.components.schoolHeader.SchoolHeader;
import com.zalletor.sga.home.BannerOnlySchoolHeaderItem;
import com.zalletor.sga.home.FullSchoolHeaderItem;
import com.zalletor.sga.home.IMenuItem;
import com.zalletor.sga.home.LogoOnlySchoolHeader;
import com.zalletor.sga.home.MemberHeaderItem;
import com.zalletor.sga.home.MenuGapItem;
import com.zalletor.sga.home.SchoolImagesIntentService;
import com.zalletor.sga.home.SimpleSchoolHeaderItem;
import com.zalletor.sga.recyclerViewHolders.BannerOnlySchoolHeaderViewHolder;
import com.zalletor.sga.recyclerViewHolders.BaseViewHolder;
import com.zalletor.sga.recyclerViewHolders.FullSchoolHeaderViewHolder;
import com.zalletor.sga.recyclerViewHolders.GapViewHolder;
import com.zalletor.sga.recyclerViewHolders.LogoOnlySchoolHeaderViewHolder;
import com.zalletor.sga.recyclerViewHolders.MemberSchoolHeaderViewHolder;
import com.zalletor.sga.recyclerViewHolders.SimpleSchoolHeaderViewHolder;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class PersonalDetailsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Row-type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder; each must be distinct, and NOT_ENABLED_PERSONAL_DETAIL is the one bound by
     * the default branch of onBindViewHolder.
     */
    private static final int FULL_SCHOOL_HEADER_ROW = 0;
    private static final int MEMBER_HEADER_ROW = 1;
    private static final int SIMPLE_SCHOOL_HEADER_ROW = 2;
    private static final int BANNER_ONLY_SCHOOL_HEADER_ROW = 3;
    private static final int LOGO_ONLY_SCHOOL_HEADER_ROW = 4;
    private static final int MENU_GAP = 5;
    private static final int ENABLED_PERSONAL_DETAIL = 6;
    private static final int NOT_ENABLED_PERSONAL_DETAIL = 7;

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    private final PersonalDetailsLocalisation localisation;
    private final Context context;
    private final FragmentManager fragmentManager;
    /**
     * Not final, and holds the caller's own list, which updateData empties and refills in place,
     * so the caller sees the same changes.
     */
    private ArrayList<IMenuItem> menuItems;
    /**
     * Created once per adapter, so attach and detach pass the very same receiver instance.
     */
    private final BroadcastReceiver imageLoadedReceiver;

    public PersonalDetailsAdapter(PersonalDetailsLocalisation localisation, Context context, FragmentManager fragmentManager, ArrayList<IMenuItem> menuItems) {
        this.localisation = localisation;
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.menuItems = menuItems;
        this.imageLoadedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Rebinds every row, since the intent is not read and gives no way to pick out one
                // changed row.
                PersonalDetailsAdapter.this.notifyDataSetChanged();
            }
        };
    }

    /**
     * Each adapter instance registers its own receiver, only while it is set on a list; the screen
     * unsets it when its view is destroyed, so the broadcast manager keeps no closed screen's
     * adapter.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        SchoolImagesIntentService.RegisterForImageLoadedCallBack(this.imageLoadedReceiver, this.context);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Hands W1.c_2 the same receiver instance that onAttachedToRecyclerView passed to
        // SchoolImagesIntentService.
        W1.c_2.a(this.context).d(this.imageLoadedReceiver);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header rows are built in code around a fresh SchoolHeader with no attributes and default
        // style 0; the other rows are inflated with attachToRoot false, because RecyclerView
        // attaches the item view itself. For example, a Contact item gives code 6, so it gets
        // info_msg_white_view inside a PersonalDetailsViewHolder.
        switch (viewType) {
            case FULL_SCHOOL_HEADER_ROW:
                Context context = parent.getContext();
                return new FullSchoolHeaderViewHolder(new SchoolHeader(context, null, 0));
            case MEMBER_HEADER_ROW:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.schoolheader_member_header, parent, false);
                return new MemberSchoolHeaderViewHolder(view);
            case SIMPLE_SCHOOL_HEADER_ROW:
                Context context2 = parent.getContext();
                return new SimpleSchoolHeaderViewHolder(new SchoolHeader(context2, null, 0));
            case BANNER_ONLY_SCHOOL_HEADER_ROW:
                Context context3 = parent.getContext();
                return new BannerOnlySchoolHeaderViewHolder(new SchoolHeader(context3, null, 0));
            case LOGO_ONLY_SCHOOL_HEADER_ROW:
                Context context4 = parent.getContext();
                return new LogoOnlySchoolHeaderViewHolder(new SchoolHeader(context4, null, 0));
            case MENU_GAP:
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.universal_menu_gap_layout, parent, false);
                return new GapViewHolder(view2);
            case ENABLED_PERSONAL_DETAIL:
                View view3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.info_msg_white_view, parent, false);
                return new PersonalDetailsViewHolder(view3);
            case NOT_ENABLED_PERSONAL_DETAIL:
                View view4 = LayoutInflater.from(parent.getContext()).inflate(R.layout.info_msg_view_normal, parent, false);
                return new DetailsViewHolder(view4);
            default:
                // Reached only for a code outside 0 to 7; sneakyThrow throws the checked Exception
                // unwrapped, and the throw keyword is there so the method has no path that ends
                // without a return.
                throw sneakyThrow(new Exception("Unhandled item type"));
        }
    }

    @Override
    public int getItemCount() {
        return this.menuItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Matches on exact runtime class with equals rather than instanceof, so a subclass of any
        // listed type falls through to the exception at the end; the list is read again for each
        // check, so position must be in range.
        if (((IMenuItem) this.menuItems.get(position)).getClass().equals(Contact.class)) {
            return ENABLED_PERSONAL_DETAIL;
        }
        if (((IMenuItem) this.menuItems.get(position)).getClass().equals(EmptyState.class)) {
            return NOT_ENABLED_PERSONAL_DETAIL;
        }
        if (((IMenuItem) this.menuItems.get(position)).getClass().equals(FullSchoolHeaderItem.class)) {
            return FULL_SCHOOL_HEADER_ROW;
        }
        if (((IMenuItem) this.menuItems.get(position)).getClass().equals(SimpleSchoolHeaderItem.class)) {
            return SIMPLE_SCHOOL_HEADER_ROW;
        }
        if (((IMenuItem) this.menuItems.get(position)).getClass().equals(MemberHeaderItem.class)) {
            return MEMBER_HEADER_ROW;
        }
        if (((IMenuItem) this.menuItems.get(position)).getClass().equals(BannerOnlySchoolHeaderItem.class)) {
            return BANNER_ONLY_SCHOOL_HEADER_ROW;
        }
        if (((IMenuItem) this.menuItems.get(position)).getClass().equals(LogoOnlySchoolHeader.class)) {
            return LOGO_ONLY_SCHOOL_HEADER_ROW;
        }
        if (((IMenuItem) this.menuItems.get(position)).getClass().equals(MenuGapItem.class)) {
            return MENU_GAP;
        }
        throw sneakyThrow(new Exception("Class not handled"));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        Object obj = this.menuItems.get(position);
        IMenuItem iMenuItem = (IMenuItem) obj;
        // Switches on the view type the holder was created with and casts the item to the class
        // that type was chosen for, so an item whose class at this position differs from the
        // holder's type throws ClassCastException.
        switch (holder.getItemViewType()) {
            case FULL_SCHOOL_HEADER_ROW:
                ((FullSchoolHeaderViewHolder) holder).setData((FullSchoolHeaderItem) iMenuItem);
                return;
            case MEMBER_HEADER_ROW:
                ((MemberSchoolHeaderViewHolder) holder).setData((MemberHeaderItem) iMenuItem);
                return;
            case SIMPLE_SCHOOL_HEADER_ROW:
                ((SimpleSchoolHeaderViewHolder) holder).setData((SimpleSchoolHeaderItem) iMenuItem);
                return;
            case BANNER_ONLY_SCHOOL_HEADER_ROW:
                ((BannerOnlySchoolHeaderViewHolder) holder).setData((BannerOnlySchoolHeaderItem) iMenuItem);
                return;
            case LOGO_ONLY_SCHOOL_HEADER_ROW:
                ((LogoOnlySchoolHeaderViewHolder) holder).setData((LogoOnlySchoolHeader) iMenuItem);
                return;
            case MENU_GAP:
                ((GapViewHolder) holder).getClass();
                return;
            case ENABLED_PERSONAL_DETAIL:
                ((PersonalDetailsViewHolder) holder).setData((Contact) iMenuItem, position);
                return;
            default:
                ((DetailsViewHolder) holder).getClass();
                return;
        }
    }

    public final void updateData(ArrayList<IMenuItem> data) {
        // Clears before copying, so data must be a different list from the one held here; passing
        // the same list would leave the adapter empty.
        this.menuItems.clear();
        this.menuItems.addAll(data);
        notifyDataSetChanged();
    }

    public final PersonalDetailsLocalisation getLocalisation() {
        return this.localisation;
    }

    public final Context getContext() {
        return this.context;
    }

    public final FragmentManager getFragmentManager() {
        return this.fragmentManager;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as is; the
        // RuntimeException return type is never produced and only lets callers write throw
        // sneakyThrow(...).
        throw (T) throwable;
    }

    /**
     * Inner, not static, so it reaches getLocalisation and getFragmentManager of the enclosing
     * adapter; its views are looked up once per holder and reused on every bind.
     */
    public final class PersonalDetailsViewHolder extends BaseViewHolder {

        private final TextView memberName;
        private final TextView emailValue;
        private final TextView mobileValue;
        private final TextView addressValue;
        private final ImageView medicalIcon;
        private final TextView medicalTitle;
        private final TextView medicalValue;
        private final TextView contactMethodValue;
        private final TextView changeButton;
        private final InfoMessage jitMessage;

        public PersonalDetailsViewHolder(View view) {
            super(view);
            View viewFindViewById = view.findViewById(R.id.personalDetailName);
            this.memberName = (TextView) viewFindViewById;
            View viewFindViewById2 = view.findViewById(R.id.personalDetailsEmail);
            this.emailValue = (TextView) viewFindViewById2;
            View viewFindViewById3 = view.findViewById(R.id.personalDetailsPhone);
            this.mobileValue = (TextView) viewFindViewById3;
            View viewFindViewById4 = view.findViewById(R.id.personalDetailsAddressText);
            this.addressValue = (TextView) viewFindViewById4;
            View viewFindViewById5 = view.findViewById(R.id.medical_icon);
            this.medicalIcon = (ImageView) viewFindViewById5;
            View viewFindViewById6 = view.findViewById(R.id.medical_title);
            this.medicalTitle = (TextView) viewFindViewById6;
            View viewFindViewById7 = view.findViewById(R.id.medical_value);
            this.medicalValue = (TextView) viewFindViewById7;
            View viewFindViewById8 = view.findViewById(R.id.communicationMethod);
            this.contactMethodValue = (TextView) viewFindViewById8;
            View viewFindViewById9 = view.findViewById(R.id.change_button);
            this.changeButton = (TextView) viewFindViewById9;
            View viewFindViewById10 = view.findViewById(R.id.WhyImportantMessage);
            this.jitMessage = (InfoMessage) viewFindViewById10;
        }

        /**
         * Static entry points that take the holder and contact explicitly; both end in
         * navigateOnChange with the same three contact values, so either one opens the same
         * dialog.
         */
        public static void onJitMessageClicked(PersonalDetailsViewHolder personalDetailsViewHolder, Contact contact, View view) {
            setData$lambda$1(personalDetailsViewHolder, contact, view);
        }

        public static void onChangeClicked(PersonalDetailsViewHolder personalDetailsViewHolder, Contact contact, View view) {
            setData$lambda$0(personalDetailsViewHolder, contact, view);
        }

        private static final void setData$lambda$0(PersonalDetailsViewHolder personalDetailsViewHolder, Contact contact, View view) {
            personalDetailsViewHolder.navigateOnChange(contact.getMemberID(), contact.getSchoolID(), contact.getSchoolName());
        }

        private static final void setData$lambda$1(PersonalDetailsViewHolder personalDetailsViewHolder, Contact contact, View view) {
            personalDetailsViewHolder.navigateOnChange(contact.getMemberID(), contact.getSchoolID(), contact.getSchoolName());
        }

        /**
         * Each text goes through the localisation mapper first, so the fixed phrases from the data
         * show as localized strings and null contact fields show the not-provided string.
         */
        public final void setData(Contact item, int position) {
            this.memberName.setText(getLocalisation().detail(item.getContactName()));
            this.emailValue.setText(getLocalisation().detail(item.getContactEmail()));
            this.mobileValue.setText(getLocalisation().detail(item.getContactMobile()));
            this.addressValue.setText(getLocalisation().detail(item.getContactAddress()));
            this.contactMethodValue.setText(getLocalisation().contactMethod(item.getContactMethodDescription()));
            // medicalDetail keeps null as null, and a TextView given null shows empty text, so
            // missing conditions make the blank checks below true.
            this.medicalValue.setText(getLocalisation().medicalDetail(item.getMedicalConditions()));
            ImageView imageView = this.medicalIcon;
            CharSequence text = this.medicalValue.getText();
            // 8 is View.GONE and 0 is View.VISIBLE; icon, title and value all follow the same test
            // on the value's text and are set on every bind, so a recycled holder does not keep
            // the last contact's visibility.
            imageView.setVisibility((text == null || StringsKt.isBlank(text)) ? 8 : 0);
            View view = this.medicalTitle;
            CharSequence text2 = this.medicalValue.getText();
            view.setVisibility((text2 == null || StringsKt.isBlank(text2)) ? 8 : 0);
            TextView textView = this.medicalValue;
            CharSequence text3 = textView.getText();
            textView.setVisibility((text3 == null || StringsKt.isBlank(text3)) ? 8 : 0);
            // Both listeners capture this bind's Contact and replace any listener set by an
            // earlier bind; they differ only in their last argument.
            this.changeButton.setOnClickListener(new ContactClickListener(this, item, 0));
            this.jitMessage.setOnClickListener(new ContactClickListener(this, item, 1));
        }

        private final void navigateOnChange(long memberId, long schoolId, String schoolName) {
            Bundle bundle = new Bundle();
            String strValueOf = null;
            // An ID of 0 is put as a null string rather than "0"; for example, memberId 42 and
            // schoolId 0 give MemberID "42" and SchoolID null.
            bundle.putString("MemberID", memberId != 0 ? String.valueOf(memberId) : null);
            if (schoolId != 0) {
                strValueOf = String.valueOf(schoolId);
            }
            bundle.putString("SchoolID", strValueOf);
            bundle.putString("SchoolName", schoolName);
            ChangeNotificationFragment changeNotificationFragment = new ChangeNotificationFragment();
            changeNotificationFragment.setArguments(bundle);
            // Shown with a null tag, so the dialog cannot later be found by tag through this
            // fragment manager.
            changeNotificationFragment.show(PersonalDetailsAdapter.this.getFragmentManager(), (String) null);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
