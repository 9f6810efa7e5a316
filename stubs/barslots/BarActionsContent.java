// Stand-in for a compiled actions slot of a top bar (renamed barslots.BarActionsContent): a
// "Settings" icon button running the action.
package barslots;

public final class BarActionsContent implements f6.f_2 {
    private final f6.a_2 action;

    public BarActionsContent(f6.a_2 action, int kind) {
        this.action = action;
    }

    @Override
    public Object c(Object rowScope, Object composer, Object changed) {
        if (action != null) {
            BarNavigationContent.iconButton(composer, "Settings", action);
        }
        return S5.x_2.a;
    }
}
