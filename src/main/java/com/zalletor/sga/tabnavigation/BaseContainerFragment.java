package com.zalletor.sga.tabnavigation;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalletor.sga.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A tab's root fragment. Its screens are child fragments shown in its one frame, each on the
 * child back stack, so every tab keeps its own navigation history.
 */
public abstract class BaseContainerFragment extends Fragment {

    /** Shows the tab's first screen; called once the container's view exists. */
    public abstract void initView();

    /** The screens as the last change of the back stack left them. */
    private List<Fragment> screens = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A screen kept below the ones that Back takes away comes back as after a replace: detached
        // and attached again (in two transactions; one would leave it as it is), it makes its view
        // and sets its title anew. That waits for the transactions still pending (a pop may come
        // with a push, which then stays on top).
        FragmentManager manager = getChildFragmentManager();
        manager.addOnBackStackChangedListener(() -> {
            List<Fragment> now = manager.getFragments();
            Fragment top = now.isEmpty() ? null : now.get(now.size() - 1);
            int below = screens.indexOf(top);
            if (below >= 0 && below < screens.size() - 1) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    List<Fragment> shown = manager.getFragments();
                    if (!shown.isEmpty() && shown.get(shown.size() - 1) == top) {
                        manager.beginTransaction().detach(top).commitNowAllowingStateLoss();
                        manager.beginTransaction().attach(top).commitNowAllowingStateLoss();
                    }
                });
            }
            screens = now;
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout contentHolder = new ContentHolder(inflater.getContext(), this);
        contentHolder.setId(R.id.content_holder);
        return contentHolder;
    }

    /**
     * The tab's screens name the frame they replace into by many ids (those of
     * fragment_tab_container, among them container, 0x7f08010a); all of them are this one frame, so
     * every screen lands in the same place, on top of the one before, and on the same back stack.
     * A replace only removes the screens added under the same id, so the holder shows just the
     * screen added last (or a view added after it): the ones below are hidden until it goes, and
     * the one it uncovers then makes its view anew (see onCreate).
     */
    private static final class ContentHolder extends FrameLayout {
        private static final int[] CONTAINER_IDS = {
            R.id.container, R.id.fragment_container, R.id.fragmentContainer, R.id.frameLayout, R.id.content_frame,
            R.id.frame_container, R.id.container_framelayout, R.id.fragment_station, R.id.home_content_layout, R.id.content_holder,
            R.id.relativeRoot, R.id.frame_content, R.id.settingsFragmentContent, R.id.paymentFragment, R.id.pp_start_container,
            R.id.pug_fragment, R.id.dinners_content, R.id.body_content, R.id.clubs_tab_content_container, R.id.app_splash_layout,
            R.id.tabs_layout_placeholder, R.id.grades_container, R.id.switchyard, R.id.fragment_holder, R.id.container_layout
        };

        private final Fragment owner;

        ContentHolder(Context context, Fragment owner) {
            super(context);
            this.owner = owner;
        }

        @Override
        public void onViewAdded(View child) {
            super.onViewAdded(child);
            // A screen below may add its view again (a refresh): it stays hidden.
            View top = topScreen();
            boolean below = top != null && top != child && isScreen(child);
            for (int i = 0; i < getChildCount(); i++) {
                View view = getChildAt(i);
                if (below ? view == child : view != child) {
                    view.setVisibility(GONE);
                }
            }
        }

        @Override
        public void onViewRemoved(View child) {
            super.onViewRemoved(child);
            View top = topScreen();
            if (top == null && getChildCount() > 0) {
                top = getChildAt(getChildCount() - 1);
            }
            if (top != null) {
                top.setVisibility(VISIBLE);
            }
        }

        /** The view of the screen added last among those shown here. */
        private View topScreen() {
            View top = null;
            for (Fragment screen : owner.getChildFragmentManager().getFragments()) {
                if (screen.getView() != null && screen.getView().getParent() == this) {
                    top = screen.getView();
                }
            }
            return top;
        }

        private boolean isScreen(View view) {
            for (Fragment screen : owner.getChildFragmentManager().getFragments()) {
                if (screen.getView() == view) {
                    return true;
                }
            }
            return false;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected <T extends View> T findViewTraversal(int id) {
            for (int containerId : CONTAINER_IDS) {
                if (id == containerId) {
                    return (T) this;
                }
            }
            return super.findViewTraversal(id);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A restored container already has its child fragments back.
        if (savedInstanceState == null && getChildFragmentManager().findFragmentById(R.id.content_holder) == null) {
            initView();
        }
    }

    /**
     * Replaces the shown screen with fragment under tag. With addToBackStack the change goes on
     * the child back stack under the same name, so Back returns to the previous screen.
     */
    public void replaceFragment(Fragment fragment, boolean addToBackStack, String tag) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.replace(R.id.content_holder, fragment, tag);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Goes back one screen in this tab. Returns false when the tab is already on its first screen.
     */
    public boolean popFragment() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        if (childFragmentManager.getBackStackEntryCount() > 0) {
            childFragmentManager.popBackStack();
            return true;
        }
        return false;
    }
}
