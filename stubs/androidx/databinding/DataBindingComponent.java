// Stand-in for androidx.databinding's DataBindingComponent (the data binding runtime is not served):
// the app declares no binding adapters, so the component has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
