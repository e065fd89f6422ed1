/*
 * Declares the typed data-binding base for the wallet home layout, with one public field per bound
 * view and a bindable wallet variable of type MainViewModel. Each inflate and bind overload
 * resolves the layout resource and hands it to ViewDataBinding, which builds the generated
 * implementation subclass for that layout. Overloads without a component use DataBindingUtil's
 * default component, and the deprecated overloads take one explicitly. setWallet is abstract, so
 * the subclass decides how a new view model marks its views for rebinding.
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

import com.google.android.material.tabs.TabLayout;
import com.mitetra.app.R;
import com.mitetra.app.components.MyTextView;
import com.mitetra.app.pages.main.MainViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentNeo3WalletBinding extends ViewDataBinding {
  @NonNull
  public final TextView homeWalletAddressTV;

  @NonNull
  public final TabLayout homeWalletAssetTL;

  @NonNull
  public final ImageView homeWalletAssetsAddIV;

  @NonNull
  public final TextView homeWalletBalanceLabelTV;

  @NonNull
  public final TextView homeWalletBalanceTV;

  @NonNull
  public final ImageView homeWalletChangeIV;

  @NonNull
  public final TextView homeWalletClaimBalanceTV;

  @NonNull
  public final MyTextView homeWalletClaimBtnMTV;

  @NonNull
  public final Group homeWalletClaimGroup;

  @NonNull
  public final View homeWalletClaimLine;

  @NonNull
  public final View homeWalletClaimLogoBg;

  @NonNull
  public final ImageView homeWalletClaimLogoIV;

  @NonNull
  public final ImageView homeWalletMenuIV;

  @NonNull
  public final TextView homeWalletNameTV;

  @NonNull
  public final ImageView homeWalletScanIV;

  @NonNull
  public final View homeWalletTopBg;

  @NonNull
  public final ViewPager2 homeWalletVP;

  @NonNull
  public final SmartRefreshLayout smartListPagerSRL;

  /**
   * Backing field for the bound wallet variable. It is written only by the subclass's setWallet
   * and read by getWallet and by the subclass when it rebinds.
   */
  @Bindable
  protected MainViewModel mWallet;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to allocate for listener
   * registrations. The view arguments are stored as given, in parameter order, so the subclass
   * must pass them in this order.
   */
  protected FragmentNeo3WalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView homeWalletAddressTV, TabLayout homeWalletAssetTL, ImageView homeWalletAssetsAddIV,
      TextView homeWalletBalanceLabelTV, TextView homeWalletBalanceTV,
      ImageView homeWalletChangeIV, TextView homeWalletClaimBalanceTV,
      MyTextView homeWalletClaimBtnMTV, Group homeWalletClaimGroup, View homeWalletClaimLine,
      View homeWalletClaimLogoBg, ImageView homeWalletClaimLogoIV, ImageView homeWalletMenuIV,
      TextView homeWalletNameTV, ImageView homeWalletScanIV, View homeWalletTopBg,
      ViewPager2 homeWalletVP, SmartRefreshLayout smartListPagerSRL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeWalletAddressTV = homeWalletAddressTV;
    this.homeWalletAssetTL = homeWalletAssetTL;
    this.homeWalletAssetsAddIV = homeWalletAssetsAddIV;
    this.homeWalletBalanceLabelTV = homeWalletBalanceLabelTV;
    this.homeWalletBalanceTV = homeWalletBalanceTV;
    this.homeWalletChangeIV = homeWalletChangeIV;
    this.homeWalletClaimBalanceTV = homeWalletClaimBalanceTV;
    this.homeWalletClaimBtnMTV = homeWalletClaimBtnMTV;
    this.homeWalletClaimGroup = homeWalletClaimGroup;
    this.homeWalletClaimLine = homeWalletClaimLine;
    this.homeWalletClaimLogoBg = homeWalletClaimLogoBg;
    this.homeWalletClaimLogoIV = homeWalletClaimLogoIV;
    this.homeWalletMenuIV = homeWalletMenuIV;
    this.homeWalletNameTV = homeWalletNameTV;
    this.homeWalletScanIV = homeWalletScanIV;
    this.homeWalletTopBg = homeWalletTopBg;
    this.homeWalletVP = homeWalletVP;
    this.smartListPagerSRL = smartListPagerSRL;
  }

  /**
   * Implementations must store the model and schedule a rebind. Until this is called, getWallet
   * returns null and the bound texts stay empty.
   */
  public abstract void setWallet(MainViewModel wallet);

  /**
   * Returns the last model passed to setWallet, or null if none was set yet.
   */
  public MainViewModel getWallet() {
    return mWallet;
  }

  @NonNull
  public static FragmentNeo3WalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeo3WalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the wallet layout and builds the binding in one step. When attachToRoot is true,
    // root must be non-null, as with LayoutInflater.
    return ViewDataBinding.<FragmentNeo3WalletBinding>inflateInternal(inflater, R.layout.fragment_neo3_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeo3WalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeo3WalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentNeo3WalletBinding>inflateInternal(inflater, R.layout.fragment_neo3_wallet, null, false, component);
  }

  public static FragmentNeo3WalletBinding bind(@NonNull View view) {
    // Binds a view hierarchy that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNeo3WalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this same layout, because ViewDataBinding is told which layout
    // ID to expect.
    return (FragmentNeo3WalletBinding)bind(component, view, R.layout.fragment_neo3_wallet);
  }
}
