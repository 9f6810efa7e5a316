/*
 * Holds typed references to the two views of the empty club transactions layout, an icon and a
 * message text, and offers static bind and inflate entry points that return the binding for that
 * layout. The overloads without a component read DataBindingUtil.a and then pass a null binding
 * component on to the deprecated overloads. Those overloads hand the view or inflater, together
 * with this layout's resource id, to the ViewDataBinding helpers. The cast on each result holds
 * only when the view really comes from this layout.
 */
package com.zalletor.sga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalletor.sga.R;

public abstract class EmptyStateClubTransactionsBinding extends ViewDataBinding {
   public final ImageView clubsIcon;
   public final TextView noClubsTransactionHistoryMessage;

   /**
    * Both view fields are final and set once here from views the binding has already found;
    * localFieldCount tells the base class how many observable fields it must track.
    */
   public EmptyStateClubTransactionsBinding(Object dataBindingComponent, View root, int localFieldCount, ImageView clubsIcon, TextView noClubsTransactionHistoryMessage) {
      super(dataBindingComponent, root, localFieldCount);
      this.clubsIcon = clubsIcon;
      this.noClubsTransactionHistoryMessage = noClubsTransactionHistoryMessage;
   }

   @Deprecated
   public static EmptyStateClubTransactionsBinding bind(View view, Object dataBindingComponent) {
      // Binds a view that is already inflated; the layout id selects which binding class is built,
      // and the cast fails for a view of another layout.
      return (EmptyStateClubTransactionsBinding)bind(dataBindingComponent, view, R.layout.empty_state_club_transactions);
   }

   public static EmptyStateClubTransactionsBinding bind(View view) {
      // reading the field makes sure DataBindingUtil is initialised
      DataBinderMapperImpl mapper = DataBindingUtil.a;
      return bind(view, null);
   }

   public static EmptyStateClubTransactionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      DataBinderMapperImpl mapper = DataBindingUtil.a;
      // When attachToRoot is false, root only supplies layout parameters and the caller adds the
      // returned root view itself.
      return inflate(inflater, root, attachToRoot, null);
   }

   @Deprecated
   public static EmptyStateClubTransactionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
      return (EmptyStateClubTransactionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.empty_state_club_transactions, root, attachToRoot, dataBindingComponent);
   }

   public static EmptyStateClubTransactionsBinding inflate(LayoutInflater inflater) {
      DataBinderMapperImpl mapper = DataBindingUtil.a;
      return inflate(inflater, null);
   }

   @Deprecated
   public static EmptyStateClubTransactionsBinding inflate(LayoutInflater inflater, Object dataBindingComponent) {
      // Inflates with no parent, so the root view gets no layout parameters from a container and
      // stays detached.
      return (EmptyStateClubTransactionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.empty_state_club_transactions, (ViewGroup)null, false, dataBindingComponent);
   }
}
