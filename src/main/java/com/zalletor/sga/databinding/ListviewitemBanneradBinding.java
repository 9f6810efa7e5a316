/*
 * Abstract binding for the banner row: it holds the two image views and offers static factories
 * that inflate the layout or bind an existing view. The shorter overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with one fixed numeric id, and the concrete subclass
 * they return is cast to this type.
 */
package com.zalletor.sga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references to the views of the listviewitem_bannerad layout; the concrete class is
 * ListviewitemBanneradBindingImpl.
 */
public abstract class ListviewitemBanneradBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerAd;

  @NonNull
  public final ImageView linkHolderImage;

  /**
   * The subclass passes the views in the order bannerAd, then linkHolderImage, and both are stored
   * as given.
   */
  public ListviewitemBanneradBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bannerAd, ImageView linkHolderImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAd = bannerAd;
    this.linkHolderImage = linkHolderImage;
  }

  @NonNull
  public static ListviewitemBanneradBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListviewitemBanneradBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListviewitemBanneradBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. root may be null, as in the
    // overload below, which always passes null and false.
    return ViewDataBinding.<ListviewitemBanneradBinding>inflateInternal(inflater, 2131427447, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListviewitemBanneradBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListviewitemBanneradBinding>inflateInternal(inflater, 2131427447, null, false, component);
  }

  public static ListviewitemBanneradBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListviewitemBanneradBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListviewitemBanneradBinding)bind(component, view, 2131427447);
  }
}
