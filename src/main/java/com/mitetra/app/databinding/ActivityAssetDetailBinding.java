/*
 * Declares the view fields and the AssetDetailViewModel variable for the activity_asset_detail
 * layout: a title bar, balance and money texts, receipt and transfer actions, a list inside a
 * refresh layout, and a status space view. The concrete subclass implements setViewModel and
 * observes the model. The static overloads either inflate the layout through
 * ViewDataBinding.inflateInternal or bind an existing view through ViewDataBinding.bind. When no
 * binding component is passed, they use DataBindingUtil's default one.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetra.app.R;
import com.mitetra.app.components.MyTextView;
import com.mitetra.app.components.StatusSpaceView;
import com.mitetra.app.components.TitleBarView;
import com.mitetra.app.pages.asset.AssetDetailViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityAssetDetailBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarView activityHead;

  /**
   * Shows the model's assetBalance text in the subclass.
   */
  @NonNull
  public final TextView assetDetailBalanceTV;

  /**
   * Shows the model's money text in the subclass.
   */
  @NonNull
  public final TextView assetDetailMoneyTV;

  /**
   * MyTextView is a project view class; only its reference is held here.
   */
  @NonNull
  public final MyTextView assetDetailReceiptMTV;

  @NonNull
  public final View assetDetailTransferLineV;

  @NonNull
  public final MyTextView assetDetailTransferMTV;

  /**
   * The list view; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartListPagerSRL;

  @NonNull
  public final StatusSpaceView statusSpaceView;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it is null until a model
   * is set.
   */
  @Bindable
  protected AssetDetailViewModel mViewModel;

  /**
   * The subclass passes 2 as _localFieldCount: one slot for money and one for assetBalance.
   */
  protected ActivityAssetDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarView activityHead, TextView assetDetailBalanceTV, TextView assetDetailMoneyTV,
      MyTextView assetDetailReceiptMTV, View assetDetailTransferLineV,
      MyTextView assetDetailTransferMTV, RecyclerView rv, SmartRefreshLayout smartListPagerSRL,
      StatusSpaceView statusSpaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityHead = activityHead;
    this.assetDetailBalanceTV = assetDetailBalanceTV;
    this.assetDetailMoneyTV = assetDetailMoneyTV;
    this.assetDetailReceiptMTV = assetDetailReceiptMTV;
    this.assetDetailTransferLineV = assetDetailTransferLineV;
    this.assetDetailTransferMTV = assetDetailTransferMTV;
    this.rv = rv;
    this.smartListPagerSRL = smartListPagerSRL;
    this.statusSpaceView = statusSpaceView;
  }

  /**
   * Implementations store the model, mark it changed and request a rebind.
   */
  public abstract void setViewModel(@Nullable AssetDetailViewModel viewModel);

  @Nullable
  public AssetDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAssetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_asset_detail and attaches it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityAssetDetailBinding>inflateInternal(inflater, R.layout.activity_asset_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller places the returned root.
    return ViewDataBinding.<ActivityAssetDetailBinding>inflateInternal(inflater, R.layout.activity_asset_detail, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_asset_detail, using the default component.
   */
  public static ActivityAssetDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssetDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from this layout, because the lookup uses
    // R.layout.activity_asset_detail.
    return (ActivityAssetDetailBinding)bind(component, view, R.layout.activity_asset_detail);
  }
}
