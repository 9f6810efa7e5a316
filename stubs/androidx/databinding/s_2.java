// Stand-in for androidx.databinding.ViewDataBinding.IncludedLayouts under its renamed name s_2 (the
// generated binding classes declare their include table with this type).
package androidx.databinding;

public class s_2 extends ViewDataBinding.IncludedLayouts {
}
