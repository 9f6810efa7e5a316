/*
 * Holds eight views of one layout as public final fields, among them an AppBarLayout, a Toolbar,
 * an EditText and a SchoolHeader. Its constructor stores the views that a subclass resolves. The
 * static inflate and bind overloads reach ViewDataBinding with a single layout id. The
 * non-deprecated ones first read the shared mapper and then add a null component.
 */
package com.zalletor.sga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;

import com.google.android.material.appbar.AppBarLayout;
import com.zalletor.sga.components.schoolHeader.SchoolHeader;

public abstract class FragmentNotificationBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final LinearLayout changeNotification;

  public final EditText editDetails;

  public final RelativeLayout loader;

  public final SchoolHeader schoolHeader;

  public final ScrollView scrollableArea;

  public final ImageButton sendChange;

  public final Toolbar toolbar;

  /**
   * Stores the views in parameter order; a subclass decides which view goes to which parameter, so
   * reordering here requires the same change there.
   */
  public FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout changeNotification, EditText editDetails,
      RelativeLayout loader, SchoolHeader schoolHeader, ScrollView scrollableArea,
      ImageButton sendChange, Toolbar toolbar) {
    // _localFieldCount tells the superclass how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.changeNotification = changeNotification;
    this.editDetails = editDetails;
    this.loader = loader;
    this.schoolHeader = schoolHeader;
    this.scrollableArea = scrollableArea;
    this.sendChange = sendChange;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure the data binding utility is initialised
    DataBinderMapperImpl mapper = g_2.a;
    // Passes a null component, so the four-argument overload is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure the data binding utility is initialised
    DataBinderMapperImpl mapper = g_2.a;
    // Resolves to inflate(LayoutInflater, Object) with a null component, which gives a detached
    // view.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All three delegating calls share this layout id and must change together.
    return ViewDataBinding.inflateInternal(inflater, 2131427419, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, no layout parameters from a parent are applied.
    return ViewDataBinding.inflateInternal(inflater, 2131427419, null, false, component);
  }

  public static FragmentNotificationBinding bind(@NonNull View view) {
    // reading the mapper makes sure the data binding utility is initialised
    DataBinderMapperImpl mapper = g_2.a;
    // Passes a null component to the deprecated overload.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (FragmentNotificationBinding)bind(component, view, 2131427419);
  }
}
