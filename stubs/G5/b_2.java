// Stand-in for the restart lambda that a composable stores in its recompose scope (renamed G5.b_2,
// made with the changed flags and the composable's index). The Compose stand-in recomposes from the
// root and never runs a scope's restart lambda, so this only keeps what it was made with.
package G5;

public final class b_2 implements f6.e_2 {
    public final int changed;
    public final int index;

    public b_2(int changed, int index) {
        this.changed = changed;
        this.index = index;
    }

    @Override
    public Object d(Object composer, Object changedFlags) {
        throw new UnsupportedOperationException("restart lambda " + index + " is not run: the Compose stand-in recomposes from the root");
    }
}
