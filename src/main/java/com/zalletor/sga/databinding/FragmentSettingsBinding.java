package com.zalletor.sga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the nine views of the settings layout. Each field is assigned once in the constructor and
 * never reassigned.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final TextView changePin;

  public final TextView fairUse;

  public final TextView help;

  public final LinearLayout linearLayout;

  public final TextView logout;

  public final TextView privacyNotice;

  public final Toolbar settingsToolbar;

  public final TextView version;

  /**
   * Subclasses pass views by position. Several parameters are TextViews, so reordering them
   * compiles but binds the wrong view.
   */
  public FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView changePin, TextView fairUse, TextView help,
      LinearLayout linearLayout, TextView logout, TextView privacyNotice, Toolbar settingsToolbar,
      TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.changePin = changePin;
    this.fairUse = fairUse;
    this.help = help;
    this.linearLayout = linearLayout;
    this.logout = logout;
    this.privacyNotice = privacyNotice;
    this.settingsToolbar = settingsToolbar;
    this.version = version;
  }

  public static FragmentSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    // Every inflate and bind overload here must use this same id.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, 2131427435, root, attachToRoot, component);
  }

  public static FragmentSettingsBinding inflate(LayoutInflater inflater) {
    // A null parent leaves the inflated root unattached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentSettingsBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, 2131427435, null, false, component);
  }

  public static FragmentSettingsBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentSettingsBinding bind(View view, Object component) {
    // The cast relies on the view coming from the layout with this id.
    return (FragmentSettingsBinding)bind(component, view, 2131427435);
  }
}
