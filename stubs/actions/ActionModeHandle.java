// Stand-in for appcompat's ActionMode under the renamed name actions.ActionModeHandle: what its close
// button calls.
package actions;

public interface ActionModeHandle {
    void finish();
}
