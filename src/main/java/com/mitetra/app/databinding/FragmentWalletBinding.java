/*
 * Declares the data-binding type for the fragment_wallet layout: final fields for nineteen views
 * and a bindable MainViewModel held in mVm. Each static inflate and bind method passes
 * R.layout.fragment_wallet to ViewDataBinding, which inflates or maps the views and returns the
 * binding. The concrete FragmentWalletBindingImpl fills these fields and implements setVm, which
 * records the model and schedules a rebind. Overloads without a component argument forward to the
 * ones that take DataBindingUtil.getDefaultComponent().
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.mitetra.app.R;
import com.mitetra.app.components.blockies.BlockiesIdenticon;
import com.mitetra.app.pages.main.MainViewModel;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract so that the view fields and factory methods are fixed here, while setVm and the work of
 * applying values to views live in the subclass.
 */
public abstract class FragmentWalletBinding extends ViewDataBinding {
  @NonNull
  public final BlockiesIdenticon avatarIv;

  @NonNull
  public final BLTextView claimBtn;

  @NonNull
  public final TextView claimEstimateTV;

  @NonNull
  public final BLTextView homeWalletAddressTV;

  @NonNull
  public final TabLayout homeWalletAssetTL;

  @NonNull
  public final ImageView homeWalletAssetsAddIV;

  @NonNull
  public final TextView homeWalletBalanceTV;

  @NonNull
  public final ImageView homeWalletChangeIV;

  @NonNull
  public final TextView homeWalletClaimBalanceTV;

  @NonNull
  public final BLView homeWalletClaimBg;

  @NonNull
  public final Group homeWalletClaimGroup;

  @NonNull
  public final BLImageView homeWalletClaimLogoIV;

  @NonNull
  public final TextView homeWalletNameTV;

  @NonNull
  public final ImageView homeWalletScanIV;

  @NonNull
  public final ViewPager2 homeWalletVP;

  @NonNull
  public final View line;

  @NonNull
  public final LottieAnimationView lottieClaim;

  @NonNull
  public final TextView networkTV;

  @NonNull
  public final SmartRefreshLayout smartListPagerSRL;

  @Bindable
  protected MainViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the binding may register listeners on; the
   * subclass passes 3, one each for wallet address, wallet name and balance.
   */
  protected FragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlockiesIdenticon avatarIv, BLTextView claimBtn, TextView claimEstimateTV,
      BLTextView homeWalletAddressTV, TabLayout homeWalletAssetTL, ImageView homeWalletAssetsAddIV,
      TextView homeWalletBalanceTV, ImageView homeWalletChangeIV, TextView homeWalletClaimBalanceTV,
      BLView homeWalletClaimBg, Group homeWalletClaimGroup, BLImageView homeWalletClaimLogoIV,
      TextView homeWalletNameTV, ImageView homeWalletScanIV, ViewPager2 homeWalletVP, View line,
      LottieAnimationView lottieClaim, TextView networkTV, SmartRefreshLayout smartListPagerSRL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.claimBtn = claimBtn;
    this.claimEstimateTV = claimEstimateTV;
    this.homeWalletAddressTV = homeWalletAddressTV;
    this.homeWalletAssetTL = homeWalletAssetTL;
    this.homeWalletAssetsAddIV = homeWalletAssetsAddIV;
    this.homeWalletBalanceTV = homeWalletBalanceTV;
    this.homeWalletChangeIV = homeWalletChangeIV;
    this.homeWalletClaimBalanceTV = homeWalletClaimBalanceTV;
    this.homeWalletClaimBg = homeWalletClaimBg;
    this.homeWalletClaimGroup = homeWalletClaimGroup;
    this.homeWalletClaimLogoIV = homeWalletClaimLogoIV;
    this.homeWalletNameTV = homeWalletNameTV;
    this.homeWalletScanIV = homeWalletScanIV;
    this.homeWalletVP = homeWalletVP;
    this.line = line;
    this.lottieClaim = lottieClaim;
    this.networkTV = networkTV;
    this.smartListPagerSRL = smartListPagerSRL;
  }

  /**
   * The subclass implementation stores the model in mVm, marks the bindings dirty and requests a
   * rebind, so views update on a later pass rather than inside this call.
   */
  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    // Stays null until setVm is called with a model.
    return mVm;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; a non-null root is needed only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_wallet into root, attaching it when attachToRoot
    // is true, and returns the binding typed as this class.
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, leaving the caller to add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false so the inflated view is returned detached.
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, null, false, component);
  }

  public static FragmentWalletBinding bind(@NonNull View view) {
    // Maps an already inflated fragment_wallet view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the framework returns this type for R.layout.fragment_wallet.
    return (FragmentWalletBinding)bind(component, view, R.layout.fragment_wallet);
  }
}
