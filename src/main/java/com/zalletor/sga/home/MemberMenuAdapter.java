/*
 * Builds the member home menu from a flat list of input items. Branding and member header items
 * are copied first. LegacyMenuItem entries are then searched by their action text to decide which
 * summary tiles to create: payments, lunch money, clubs, dinners, attendance, pupil details,
 * external links and pupil premium, in that order. Each tile group is followed by a MenuGapItem.
 * Strings come from the SGACommon context, and extraItems are appended unchanged at the end. The
 * input list is only read; the result is a new list.
 */
package com.zalletor.sga.home;

import app.core.MultiLambda;

import T5.l_2;
import T5.r;
import T5.u_2;

import actions.SubMenuAction;

import android.content.Context;

import com.zalletor.sga.R;
import com.zalletor.sga.SGACommon;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import o6.f_2;
import o6.n_2;

/**
 * Adapts the member menu items into the tiles of the member home menu.
 */
public final class MemberMenuAdapter
{
    public static final int $stable = 8;
    /**
     * Used only to build the pupil premium tile's action.
     */
    private final MenuRepository menuRepository;
    /**
     * SGACommon is assigned to a Context below, so it serves as the source of every tile title
     * string. It is passed to g6.j.c before each use.
     */
    private final SGACommon context;

    public MemberMenuAdapter(MenuRepository menuRepository, SGACommon context)
    {
        g6.j.f("menuRepository", menuRepository);
        this.menuRepository = menuRepository;
        this.context = context;
    }

    /**
     * inputMenu is iterated several times. Each tile is added at most once, and the tile order is
     * fixed by the order of the blocks below, not by the order of the input. extraItems may be
     * null; nothing in this method checks subMenu.
     */
    public final List<IMenuItem> adapt(List<? extends IMenuItem> inputMenu, List<? extends IMenuItem> extraItems, String subMenu)
    {
        g6.j.f("inputMenu", inputMenu);
        ArrayList menu = new ArrayList();
        Iterable inputItems = inputMenu;

        // add branding header item
        Collection brandingItems = new ArrayList();
        for (Object element : inputItems)
        {
            if (element instanceof IBrandingMenuItem)
            {
                brandingItems.add(element);
            }
        }
        // The chosen branding item is kept in this local because the pupil details launcher
        // captures it further down, even when it is null.
        IBrandingMenuItem branding = (IBrandingMenuItem) l_2.e0((List) brandingItems);
        if (branding != null)
        {
            menu.add(branding);
        }

        // add member header item
        Collection headerItems = new ArrayList();
        for (Object element : inputItems)
        {
            if (element instanceof MemberHeaderItem)
            {
                headerItems.add(element);
            }
        }
        MemberHeaderItem headerItem = (MemberHeaderItem) l_2.e0((List) headerItems);
        if (headerItem != null)
        {
            menu.add(headerItem);
        }

        // Every action-based search below scans this LegacyMenuItem subset. Other input types are
        // looked at only for branding, the header and the gateway links.
        Collection<LegacyMenuItem> legacyItems = new ArrayList<>();
        for (Object element : inputItems)
        {
            if (element instanceof LegacyMenuItem)
            {
                legacyItems.add((LegacyMenuItem) element);
            }
        }
        LegacyMenuItem payments = null;
        Iterator paymentsIterator = legacyItems.iterator();
        // The loop stops at the first item whose action passes f_2.a0 against "Payments-". Later
        // matches are ignored, and payments is null when there are none.
        while (true)
        {
            if (!paymentsIterator.hasNext())
            {
                payments = null;
                break;
            }
            Object next = paymentsIterator.next();
            LegacyMenuItem candidate = (LegacyMenuItem)next;
            if (f_2.a0(candidate.getAction(), "Payments-", true))
            {
                payments = (LegacyMenuItem)next;
                break;
            }
        }
        LegacyMenuItem paymentsItem = payments;
        Object lunchMoneyFound = null;
        Iterator lunchMoneyIterator = legacyItems.iterator();
        while (true)
        {
            if (!lunchMoneyIterator.hasNext())
            {
                lunchMoneyFound = null;
                break;
            }
            Object next = lunchMoneyIterator.next();
            LegacyMenuItem candidate = (LegacyMenuItem)next;
            if (f_2.a0(candidate.getAction(), "LunchMoney-", true))
            {
                lunchMoneyFound = next;
                break;
            }
        }
        LegacyMenuItem lunchMoney = (LegacyMenuItem)lunchMoneyFound;
        // Payments and lunch money share one trailing gap, added once if either tile exists.
        if (paymentsItem != null || lunchMoney != null)
        {
            if (paymentsItem != null)
            {
                Context context = this.context;
                g6.j.c(context);
                String string = context.getString(R.string.payments);
                g6.j.e("getString(...)", string);
                // The payments launcher is given 0 and the lunch money launcher 1, together with
                // the source item.
                LegacyMenuFragmentLauncher legacyMenuFragmentLauncher = new LegacyMenuFragmentLauncher(paymentsItem, 0);
                String detail = paymentsItem.getDetail();
                // A null detail, or one for which n_2.U holds, is shown as "".
                if (detail == null || n_2.U(detail))
                {
                    detail = "";
                } else {
                    detail = paymentsItem.getDetail();
                }
                Iterable extraDetails = paymentsItem.getExtraDetails();
                // ArrayList(int) takes a capacity, so the value from T5.n_2.U only sizes the list.
                // Each description is stored as its toString text.
                Collection descriptionList = new ArrayList(T5.n_2.U(extraDetails, 10));
                Iterator detailIterator = extraDetails.iterator();
                while (detailIterator.hasNext())
                {
                    Object next = detailIterator.next();
                    ExtraDetail extraDetail = (ExtraDetail)next;
                    descriptionList.add(extraDetail.getDescription().toString());
                }
                List descriptions = (List)descriptionList;
                // The payments tile's subtitle is fixed to "", whatever subtitle the source item
                // carries.
                MenuItem menuItem = new MenuItem(string, "", legacyMenuFragmentLauncher, detail, descriptions, R.drawable.payments);
                menu.add(menuItem);
            }
            if (lunchMoney != null)
            {
                Context context = this.context;
                g6.j.c(context);
                String string = context.getString(R.string.lunch_money);
                g6.j.e("getString(...)", string);
                // A null subtitle or detail becomes "" on the lunch money tile.
                String subtitle = lunchMoney.getSubtitle() == null ? "" : String.valueOf(lunchMoney.getSubtitle());
                LegacyMenuFragmentLauncher legacyMenuFragmentLauncher = new LegacyMenuFragmentLauncher(lunchMoney, 1);
                String lunchMoneyDetail = lunchMoney.getDetail() == null ? "" : String.valueOf(lunchMoney.getDetail());
                Iterable lunchMoneyExtraDetails = lunchMoney.getExtraDetails();
                Collection lunchMoneyDescriptionList = new ArrayList(T5.n_2.U(lunchMoneyExtraDetails, 10));
                Iterator detailIterator = lunchMoneyExtraDetails.iterator();
                while (detailIterator.hasNext())
                {
                    Object next = detailIterator.next();
                    ExtraDetail extraDetail = (ExtraDetail)next;
                    lunchMoneyDescriptionList.add(extraDetail.getDescription().toString());
                }
                List lunchMoneyDescriptions = (List)lunchMoneyDescriptionList;
                MenuItem lunchMoneyMenuItem = new MenuItem(string, subtitle, legacyMenuFragmentLauncher, lunchMoneyDetail, lunchMoneyDescriptions, R.drawable.school_dinners);
                menu.add(lunchMoneyMenuItem);
            }
            menu.add(new MenuGapItem());
        }

        // add clubs item when any action refers to a club
        if (!legacyItems.isEmpty())
        {
            Collection clubCandidates = legacyItems;
            Iterator clubIterator = clubCandidates.iterator();
            // The break after the first match limits this block to one Clubs tile and one gap,
            // however many actions match. The tile opens the caller's subMenu with code 4.
            while (true)
            {
                if (!clubIterator.hasNext())
                {
                    break;
                }
                Object next = clubIterator.next();
                LegacyMenuItem candidate = (LegacyMenuItem)next;
                if (!f_2.a0(candidate.getAction(), "club", true))
                {
                    continue;
                }
                Context context = this.context;
                g6.j.c(context);
                String string = context.getString(R.string.clubs);
                g6.j.e("getString(...)", string);
                SubMenuAction subMenuAction = new SubMenuAction(subMenu, 4);
                MenuItem clubsMenuItem = new MenuItem(string, "", subMenuAction, "", u_2.q, R.drawable.club9);
                menu.add(clubsMenuItem);
                menu.add(new MenuGapItem());
                break;
            }
        }

        // add dinner plans item when any action refers to a dinner
        if (!legacyItems.isEmpty())
        {
            Collection dinnerCandidates = legacyItems;
            Iterator dinnerIterator = dinnerCandidates.iterator();
            // Like the clubs block, it adds at most one tile, with SubMenuAction code 5.
            while (true)
            {
                if (!dinnerIterator.hasNext())
                {
                    break;
                }
                Object next = dinnerIterator.next();
                LegacyMenuItem candidate = (LegacyMenuItem)next;
                if (!f_2.a0(candidate.getAction(), "dinner", true))
                {
                    continue;
                }
                Context context = this.context;
                g6.j.c(context);
                String string = context.getString(R.string.dinner_plans);
                g6.j.e("getString(...)", string);
                SubMenuAction dinnerSubMenuAction = new SubMenuAction(subMenu, 5);
                MenuItem dinnerMenuItem = new MenuItem(string, "", dinnerSubMenuAction, "", u_2.q, R.drawable.school_dinners);
                menu.add(dinnerMenuItem);
                menu.add(new MenuGapItem());
                break;
            }
        }

        // add attendance items below lunch / clubs / dinners
        Collection attendanceItemList = new ArrayList();
        Iterator attendanceIterator = legacyItems.iterator();
        while (true)
        {
            // matches is written on every path. Either the "attendance" test sets it, or the chain
            // below ends with the result of the last test it ran.
            boolean matches;

            if (!attendanceIterator.hasNext())
            {
                break;
            }
            Object element = attendanceIterator.next();
            LegacyMenuItem candidate = (LegacyMenuItem)element;
            if (f_2.a0(candidate.getAction(), "attendance", true))
            {
                matches = true;
            } else
            {
                // do { } while (false) runs once; each break leaves as soon as one prefix test
                // sets matches to true. The final inverted test exits on false, so matches keeps
                // the "reports-" result either way.
                do
                {
                    if ((matches = f_2.a0(candidate.getAction(), "timetable-", true)))
                        break;
                    if ((matches = f_2.a0(candidate.getAction(), "behaviour-", true)))
                        break;
                    if ((matches = f_2.a0(candidate.getAction(), "achievements-", true)))
                        break;
                    if ((matches = f_2.a0(candidate.getAction(), "assessments-", true)))
                        break;
                    if (!(matches = f_2.a0(candidate.getAction(), "reports-", true)))
                        break;
                } while (false);
            }
            if (matches)
            {
                attendanceItemList.add(element);
            }
        }
        List attendanceItems = (List)attendanceItemList;
        // The attendance tile is built only when l_2.Z holds for the collected list.
        if (l_2.Z(attendanceItems))
        {
            Iterable attendanceSources = attendanceItems;
            Collection attendanceDetailList = new ArrayList();
            for (Object element : attendanceSources)
            {
                LegacyMenuItem attendanceItem = (LegacyMenuItem)element;
                Iterable itemExtraDetails = attendanceItem.getExtraDetails();
                Collection itemDescriptions = new ArrayList(T5.n_2.U(itemExtraDetails, 10));
                for (Object detailElement : itemExtraDetails)
                {
                    ExtraDetail extraDetail = (ExtraDetail)detailElement;
                    // These descriptions are added as returned, without the toString conversion
                    // that the payments and lunch money tiles apply.
                    itemDescriptions.add(extraDetail.getDescription());
                }
                // r.W receives the shared list and this item's descriptions once per item, so the
                // tile's detail list draws on every matched item in input order.
                r.W((List) attendanceDetailList, (List) itemDescriptions);
            }
            List attendanceDetails = (List)attendanceDetailList;
            Context context = this.context;
            g6.j.c(context);
            String string = context.getString(R.string.attendance);
            g6.j.e("getString(...)", string);
            SubMenuAction attendanceSubMenuAction = new SubMenuAction(subMenu, 6);
            // One Attendance tile, with SubMenuAction code 6, stands for all the timetable,
            // behaviour, achievements, assessments, reports and attendance entries together.
            MenuItem attendanceMenuItem = new MenuItem(string, "", attendanceSubMenuAction, "", attendanceDetails, R.drawable.pupil_menu);
            menu.add(attendanceMenuItem);
            menu.add(new MenuGapItem());
        }

        Collection pupilDetailsCandidates = legacyItems;
        LegacyMenuItem pupilDetails = null;
        Iterator pupilDetailsIterator = pupilDetailsCandidates.iterator();
        while (true)
        {
            if (!pupilDetailsIterator.hasNext())
            {
                pupilDetails = null;
                break;
            }
            Object next = pupilDetailsIterator.next();
            LegacyMenuItem candidate = (LegacyMenuItem)next;
            if (f_2.a0(candidate.getAction(), "PupilDetails-", true))
            {
                pupilDetails = (LegacyMenuItem)next;
                break;
            }
        }
        LegacyMenuItem pupilDetailsItem = pupilDetails;
        if (pupilDetailsItem != null)
        {
            Context context = this.context;
            g6.j.c(context);
            String string = context.getString(R.string.pupil_details);
            g6.j.e("getString(...)", string);

            // The launcher captures the branding item, which may be null, together with the pupil
            // details item, under the code 24.
            MultiLambda fragmentLauncher = new MultiLambda(24, branding, pupilDetailsItem);

            MenuItem pupilDetailsMenuItem = new MenuItem(string, "", fragmentLauncher, "", u_2.q, R.drawable.pupil_details);
            menu.add(pupilDetailsMenuItem);
            menu.add(new MenuGapItem());
        }

        // Gateway links are taken from the full input, not from legacyItems, because they are not
        // LegacyMenuItem instances.
        Iterable gatewaySources = inputItems;
        Collection gatewayItemList = new ArrayList();
        Iterator gatewayIterator = gatewaySources.iterator();
        while (gatewayIterator.hasNext())
        {
            Object element = gatewayIterator.next();
            if (element instanceof GatewayLinkItem)
            {
                gatewayItemList.add(element);
            }
        }
        List gatewayItems = (List)gatewayItemList;

        //Legacy
        Iterable legacyGatewaySources = inputItems;
        Collection legacyGatewayItemList = new ArrayList();
        Iterator legacyGatewayIterator = legacyGatewaySources.iterator();
        while (legacyGatewayIterator.hasNext())
        {
            Object element = legacyGatewayIterator.next();
            if (element instanceof LegacyGatewayLinkItem)
            {
                legacyGatewayItemList.add(element);
            }
        }
        List legacyGatewayItems = (List)legacyGatewayItemList;
        // Either kind of link adds a single External links tile, with SubMenuAction code 3.
        if (l_2.Z(gatewayItems) || l_2.Z(legacyGatewayItems))
        {
            Context context = this.context;
            g6.j.c(context);
            String string = context.getString(R.string.external_links);
            g6.j.e("getString(...)", string);
            SubMenuAction gatewaySubMenuAction = new SubMenuAction(subMenu, 3);
            MenuItem gatewayMenuItem = new MenuItem(string, "", gatewaySubMenuAction, "", u_2.q, 2131165385);
            menu.add(gatewayMenuItem);
            menu.add(new MenuGapItem());
        }

        Collection premiumCandidates = legacyItems;
        LegacyMenuItem premium = null;
        Iterator premiumIterator = premiumCandidates.iterator();
        while (true)
        {
            if (!premiumIterator.hasNext())
            {
                premium = null;
                break;
            }
            Object next = premiumIterator.next();
            LegacyMenuItem candidate = (LegacyMenuItem)next;
            if (f_2.a0(candidate.getAction(), "PupilPremium", true))
            {
                premium = (LegacyMenuItem)next;
                break;
            }
        }
        LegacyMenuItem pupilItem = premium;
        if (pupilItem != null)
        {
            Context context = this.context;
            g6.j.c(context);
            String string = context.getString(R.string.title_pupil_premium_display);
            g6.j.e("getString(...)", string);
            PupilPremiumSetUp pupilPremiumSetUp = new PupilPremiumSetUp();
            // The tile action comes from PupilPremiumSetUp, which gets the item's action string
            // and the repository. This is the only use of menuRepository here.
            f6.c_2 action = pupilPremiumSetUp.pupilPremiumSetUp(pupilItem.getAction(), this.menuRepository);
            MenuItem premiumMenuItem = new MenuItem(string, "", action, "", u_2.q, R.drawable.pupil_circle);
            menu.add(premiumMenuItem);
            menu.add(new MenuGapItem());
        }

        // Extra items go after every generated tile and gap, and no gap is inserted before them.
        if (extraItems != null)
        {
            menu.addAll(extraItems);
        }
        return menu;
    }

}
