// Stand-in for androidx.lifecycle.ViewModel under its renamed name a0_2: a thin subclass, so the app's
// view models come from a real ViewModelProvider.
package androidx.lifecycle;

public abstract class a0_2 extends ViewModel {
}
