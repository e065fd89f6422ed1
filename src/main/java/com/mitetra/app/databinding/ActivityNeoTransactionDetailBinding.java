/*
 * Abstract data-binding class for the activity_neo_transaction_detail layout: it holds a final
 * reference to each of its 26 views plus the bindable view model, and offers static factories that
 * build the binding. The inflate overloads pass the layout resource to
 * ViewDataBinding.inflateInternal, while the bind overloads wrap a view tree that already exists.
 * Overloads without a component argument fill in DataBindingUtil's default component. A concrete
 * subclass, such as ActivityNeoTransactionDetailBindingImpl, implements setVm and decides what
 * gets written to the views.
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

import com.mitetra.app.R;
import com.mitetra.app.components.StatusSpaceView;
import com.mitetra.app.components.TitleBarView;
import com.mitetra.app.pages.transaction.NeoTransferViewModel;

public abstract class ActivityNeoTransactionDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountLabelTV;

  @NonNull
  public final TextView amountTV;

  @NonNull
  public final TextView blockIndexLabelTV;

  @NonNull
  public final TextView blockIndexTV;

  @NonNull
  public final LinearLayout fromLL;

  @NonNull
  public final TextView fromLabelTV;

  @NonNull
  public final TextView hashLabelTV;

  /**
   * The subclass fills this from binding slot 1 and gives it a touch alpha of 0.8 whenever its
   * full-rebind flag is processed.
   */
  @NonNull
  public final TextView hashTV;

  @NonNull
  public final View line;

  @NonNull
  public final TextView linkLabelTV;

  @NonNull
  public final TextView linkTV;

  @NonNull
  public final TextView netFeeLabelTV;

  @NonNull
  public final TextView netFeeTV;

  @NonNull
  public final TextView sizeLabelTV;

  @NonNull
  public final TextView sizeTV;

  @NonNull
  public final ImageView statusIV;

  @NonNull
  public final StatusSpaceView statusSpaceView;

  @NonNull
  public final TextView statusTV;

  @NonNull
  public final TextView systemFeeLabelTV;

  @NonNull
  public final TextView systemFeeTV;

  @NonNull
  public final TextView timeLabelTV;

  @NonNull
  public final TextView timeTV;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final LinearLayout toLL;

  @NonNull
  public final TextView toLabelTV;

  /**
   * The subclass fills this from binding slot 0 and clears that view's tag during construction.
   */
  @NonNull
  public final LinearLayout walletReceiptLL;

  /**
   * Written only through the subclass's setVm, which setVariable calls for the vm variable id, and
   * read back by getVm; it stays null until a model is set.
   */
  @Bindable
  protected NeoTransferViewModel mVm;

  /**
   * Only subclasses call this, passing views already cast to these types in exactly this parameter
   * order; _localFieldCount tells ViewDataBinding how many observable fields to track, and the
   * subclass passes 0.
   */
  protected ActivityNeoTransactionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountLabelTV, TextView amountTV, TextView blockIndexLabelTV,
      TextView blockIndexTV, LinearLayout fromLL, TextView fromLabelTV, TextView hashLabelTV,
      TextView hashTV, View line, TextView linkLabelTV, TextView linkTV, TextView netFeeLabelTV,
      TextView netFeeTV, TextView sizeLabelTV, TextView sizeTV, ImageView statusIV,
      StatusSpaceView statusSpaceView, TextView statusTV, TextView systemFeeLabelTV,
      TextView systemFeeTV, TextView timeLabelTV, TextView timeTV, TitleBarView titleBar,
      LinearLayout toLL, TextView toLabelTV, LinearLayout walletReceiptLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLabelTV = amountLabelTV;
    this.amountTV = amountTV;
    this.blockIndexLabelTV = blockIndexLabelTV;
    this.blockIndexTV = blockIndexTV;
    this.fromLL = fromLL;
    this.fromLabelTV = fromLabelTV;
    this.hashLabelTV = hashLabelTV;
    this.hashTV = hashTV;
    this.line = line;
    this.linkLabelTV = linkLabelTV;
    this.linkTV = linkTV;
    this.netFeeLabelTV = netFeeLabelTV;
    this.netFeeTV = netFeeTV;
    this.sizeLabelTV = sizeLabelTV;
    this.sizeTV = sizeTV;
    this.statusIV = statusIV;
    this.statusSpaceView = statusSpaceView;
    this.statusTV = statusTV;
    this.systemFeeLabelTV = systemFeeLabelTV;
    this.systemFeeTV = systemFeeTV;
    this.timeLabelTV = timeLabelTV;
    this.timeTV = timeTV;
    this.titleBar = titleBar;
    this.toLL = toLL;
    this.toLabelTV = toLabelTV;
    this.walletReceiptLL = walletReceiptLL;
  }

  /**
   * Abstract so the subclass decides how the model is stored; passing null leaves getVm returning
   * null.
   */
  public abstract void setVm(@Nullable NeoTransferViewModel vm);

  @Nullable
  public NeoTransferViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityNeoTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeoTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself, for example through setContentView.
    return (ActivityNeoTransactionDetailBinding)inflateInternal(inflater, R.layout.activity_neo_transaction_detail, null, false, component);
  }

  @NonNull
  public static ActivityNeoTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeoTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot as true needs a non-null root; with false the root only supplies layout
    // parameters for the inflated view.
    return (ActivityNeoTransactionDetailBinding)inflateInternal(inflater, R.layout.activity_neo_transaction_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNeoTransactionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeoTransactionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_neo_transaction_detail layout, because
    // ViewDataBinding.bind uses that layout id to build the binding and the cast assumes this
    // class.
    return (ActivityNeoTransactionDetailBinding)bind(component, view, R.layout.activity_neo_transaction_detail);
  }
}
