// Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter under its renamed name N_2: a thin
// subclass of the real one, over the renamed view holder o0_2.
package androidx.recyclerview.widget;

public abstract class N_2 extends RecyclerView.Adapter<o0_2> {
}
