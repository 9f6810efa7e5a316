/*
 * Abstract binding for the menu layout that exposes its RecyclerView. The static inflate and bind
 * overloads supply the default component when none is given. All of them use one fixed numeric id,
 * so they must change together.
 */
package com.zalletor.sga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed references to the views of the menu layout; the concrete class is MenuBindingImpl.
 */
public abstract class MenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView menuItems;

  /**
   * The concrete subclass passes the RecyclerView it found at slot 1 of its bindings array.
   */
  public MenuBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView menuItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuItems = menuItems;
  }

  @NonNull
  public static MenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuBinding>inflateInternal(inflater, 2131427483, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes no parent and false, so the view comes back unattached. Callers who want it
    // added to a parent use the overload that takes root.
    return ViewDataBinding.<MenuBinding>inflateInternal(inflater, 2131427483, null, false, component);
  }

  public static MenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuBinding bind(@NonNull View view, @Nullable Object component) {
    // This casts the generic bind result, so it depends on the view coming from the layout tied to
    // this id.
    return (MenuBinding)bind(component, view, 2131427483);
  }
}
