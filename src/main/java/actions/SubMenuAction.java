package actions;

import S5.x_2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.URLUtil;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zalletor.sga.R;
import com.zalletor.sga.clubs.menu.ClubsFragment;
import com.zalletor.sga.dinners.menu.DinnersFragment;
import com.zalletor.sga.home.MenuActionFragmentFactory;
import com.zalletor.sga.reports.menu.ReportingMenuFragment;
import com.zalletor.sga.usefulLinks.UsefulLinksMenuFragment;

import g6.k;

/**
 * Menu action of a home menu row, run with the tab's fragment manager. kind picks the screen:
 * 3 useful links, 4 clubs, 5 dinners and 6 the attendance reporting menu, each for the member
 * menu subMenu; 7 a member's own menu and 8 any other action, both through
 * MenuActionFragmentFactory; 9 opens the link address subMenu in the browser.
 */
public final class SubMenuAction extends k implements f6.c_2 {
    public final String subMenu;
    public final int kind;

    public SubMenuAction(String subMenu, int kind) {
        super(1);
        this.subMenu = subMenu;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        FragmentManager fragmentManager = (FragmentManager) o;
        g6.j.f("fragmentManager", fragmentManager);
        Fragment fragment;
        String bookMark = null;
        switch (kind) {
            case 3:
                fragment = new UsefulLinksMenuFragment();
                break;
            case 4:
                fragment = new ClubsFragment();
                break;
            case 5:
                fragment = new DinnersFragment();
                break;
            case 6:
                fragment = new ReportingMenuFragment();
                bookMark = "ReportingMenu";
                break;
            case 9: {
                // The link opens outside the app; invalid addresses are ignored.
                Fragment shown = fragmentManager.findFragmentById(R.id.content_holder);
                if (shown != null && URLUtil.isValidUrl(subMenu)) {
                    shown.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(subMenu)));
                }
                return x_2.a;
            }
            default: {
                MenuActionFragmentFactory factory = MenuActionFragmentFactory.INSTANCE;
                fragment = factory.selectFragment$app_liveRelease(subMenu);
                if (fragment == null) {
                    return x_2.a;
                }
                fragmentManager.beginTransaction()
                        .replace(R.id.content_holder, fragment, null)
                        .addToBackStack(factory.selectBookMark$app_liveRelease(subMenu))
                        .commit();
                return x_2.a;
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("subMenu", subMenu);
        fragment.setArguments(bundle);
        fragmentManager.beginTransaction()
                .replace(R.id.content_holder, fragment, null)
                .addToBackStack(bookMark)
                .commit();
        return x_2.a;
    }
}
