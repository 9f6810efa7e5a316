// Stand-in for androidx.fragment.app.BackStackRecord under its renamed name a_2 (the real class is
// final): a transaction begun on the given manager, with the renamed members the app calls.
package androidx.fragment.app;

public final class a_2 {
    private final FragmentTransaction transaction;

    public a_2(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    /** addToBackStack */
    public a_2 c(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    /** addToBackStack under its own name */
    public a_2 addToBackStack(String name) {
        return c(name);
    }

    /** replace */
    public a_2 e(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    /** commitInternal: commit, or commitAllowingStateLoss when allowStateLoss. */
    public int g(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
