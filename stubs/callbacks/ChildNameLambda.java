// Stand-in for the compiled click lambda of a clickable child header (renamed
// callbacks.ChildNameLambda). Every caller of ChildHeader passes clickable = false, so none is ever
// made; a click on one does nothing.
package callbacks;

public final class ChildNameLambda implements functions.ClickAction {
    public ChildNameLambda(String childName, int kind) {
    }

    @Override
    public Object invoke() {
        return S5.x_2.a;
    }
}
