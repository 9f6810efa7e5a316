// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder under its renamed name o0_2: a thin
// subclass of the real one.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class o0_2 extends RecyclerView.ViewHolder {
    public o0_2(View itemView) {
        super(itemView);
    }
}
