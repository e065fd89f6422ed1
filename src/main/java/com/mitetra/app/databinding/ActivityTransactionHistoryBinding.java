/*
 * Declares the data-binding holder for activity_transaction_history: typed references to its title
 * bar, refresh layout, list and the type and time filter rows, plus a bindable
 * TransactionHistoryViewModel. The class is abstract; setViewModel is left to a subclass. Every
 * inflate and bind overload reaches the library's inflateInternal or bind with this layout's id.
 * The overloads without a component argument pass DataBindingUtil's default component and forward
 * to the deprecated ones that take it.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetra.app.R;
import com.mitetra.app.components.StatusSpaceView;
import com.mitetra.app.components.TitleBarView;
import com.mitetra.app.pages.transaction.TransactionHistoryViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Unlike the plain view bindings, this extends ViewDataBinding, so the library builds and caches
 * instances rather than a local bind walking ids.
 */
public abstract class ActivityTransactionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarView activityHead;

  @NonNull
  public final SmartRefreshLayout smartListPagerSRL;

  @NonNull
  public final StatusSpaceView statusSpaceView;

  @NonNull
  public final RecyclerView transactionHistoryListRV;

  @NonNull
  public final ImageView transactionHistoryTimeArrowIV;

  @NonNull
  public final LinearLayout transactionHistoryTimeLL;

  @NonNull
  public final TextView transactionHistoryTimeTV;

  @NonNull
  public final ImageView transactionHistoryTypeArrowIV;

  @NonNull
  public final LinearLayout transactionHistoryTypeLL;

  @NonNull
  public final TextView transactionHistoryTypeTV;

  /**
   * Read by getViewModel and written by the subclass's setViewModel; it stays null until a view
   * model is set.
   */
  @Bindable
  protected TransactionHistoryViewModel mViewModel;

  protected ActivityTransactionHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBarView activityHead, SmartRefreshLayout smartListPagerSRL,
      StatusSpaceView statusSpaceView, RecyclerView transactionHistoryListRV,
      ImageView transactionHistoryTimeArrowIV, LinearLayout transactionHistoryTimeLL,
      TextView transactionHistoryTimeTV, ImageView transactionHistoryTypeArrowIV,
      LinearLayout transactionHistoryTypeLL, TextView transactionHistoryTypeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityHead = activityHead;
    this.smartListPagerSRL = smartListPagerSRL;
    this.statusSpaceView = statusSpaceView;
    this.transactionHistoryListRV = transactionHistoryListRV;
    this.transactionHistoryTimeArrowIV = transactionHistoryTimeArrowIV;
    this.transactionHistoryTimeLL = transactionHistoryTimeLL;
    this.transactionHistoryTimeTV = transactionHistoryTimeTV;
    this.transactionHistoryTypeArrowIV = transactionHistoryTypeArrowIV;
    this.transactionHistoryTypeLL = transactionHistoryTypeLL;
    this.transactionHistoryTypeTV = transactionHistoryTypeTV;
  }

  /**
   * Left abstract so the concrete subclass decides how setting the view model affects pending
   * bindings.
   */
  public abstract void setViewModel(@Nullable TransactionHistoryViewModel viewModel);

  @Nullable
  public TransactionHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated overload with the default component, so both paths share one
    // inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight to the library, which inflates this layout and returns
    // the binding for its root.
    return ViewDataBinding.<ActivityTransactionHistoryBinding>inflateInternal(inflater, R.layout.activity_transaction_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the overload it calls inflates with a null parent and
    // no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attaching mean the tree is inflated standalone with no container
    // layout params.
    return ViewDataBinding.<ActivityTransactionHistoryBinding>inflateInternal(inflater, R.layout.activity_transaction_history, null, false, component);
  }

  public static ActivityTransactionHistoryBinding bind(@NonNull View view) {
    // Unlike the view-binding classes, no @NonNull is declared on this result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransactionHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library binds the view against this layout id; the cast assumes the returned binding is
    // this type.
    return (ActivityTransactionHistoryBinding)bind(component, view, R.layout.activity_transaction_history);
  }
}
