/*
 * Abstract binding for the message detail screen that holds typed references to eight views as
 * public final fields. The static inflate and bind overloads fill in DataBindingUtil's default
 * component when none is given. They all end in inflateInternal or bind with one fixed numeric id.
 * Callers receive the concrete subclass through this type.
 */
package com.zalletor.sga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalletor.sga.components.schoolHeader.SchoolHeader;

/**
 * Typed references to the views of the message_detail layout; the concrete class is
 * MessageDetailBindingImpl. The root itself is messageDetailContainer.
 */
public abstract class MessageDetailBinding extends ViewDataBinding {
  @NonNull
  public final SchoolHeader brandedMenuSchoolItem;

  @NonNull
  public final Toolbar conversationToolbar;

  @NonNull
  public final ListView detailList;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final ConstraintLayout messageDetailContainer;

  @NonNull
  public final TextView messagingDisabled;

  @NonNull
  public final EditText newmessagecontent;

  @NonNull
  public final ImageButton sendmessage;

  /**
   * Parameters follow field declaration order. The casts in MessageDetailBindingImpl must line up
   * with them one for one.
   */
  public MessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SchoolHeader brandedMenuSchoolItem, Toolbar conversationToolbar, ListView detailList,
      LinearLayout emptyState, ConstraintLayout messageDetailContainer,
      TextView messagingDisabled, EditText newmessagecontent, ImageButton sendmessage) {
    // The superclass is built first. Each field then takes its argument unchanged, and no argument
    // is checked.
    super(_bindingComponent, _root, _localFieldCount);
    this.brandedMenuSchoolItem = brandedMenuSchoolItem;
    this.conversationToolbar = conversationToolbar;
    this.detailList = detailList;
    this.emptyState = emptyState;
    this.messageDetailContainer = messageDetailContainer;
    this.messagingDisabled = messagingDisabled;
    this.newmessagecontent = newmessagecontent;
    this.sendmessage = sendmessage;
  }

  @NonNull
  public static MessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view is added to root only when attachToRoot is true. Either way the return
    // value is the binding, not root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageDetailBinding>inflateInternal(inflater, 2131427486, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The one-argument inflate lands here with the default component, so the view comes back with
    // no parent.
    return ViewDataBinding.<MessageDetailBinding>inflateInternal(inflater, 2131427486, null, false, component);
  }

  public static MessageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // This uses the same id as inflate. The generic bind result is cast, so a view from a layout
    // tied to another binding class fails here.
    return (MessageDetailBinding)bind(component, view, 2131427486);
  }
}
