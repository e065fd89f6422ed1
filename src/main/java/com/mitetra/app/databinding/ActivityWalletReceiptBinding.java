/*
 * Abstract data-binding base for the wallet receipt layout. It extends ViewDataBinding and holds
 * typed fields for its views, but leaves building them to the data-binding runtime rather than
 * looking ids up itself. Every inflate overload ends in inflateInternal with the receipt layout
 * id. bind goes through ViewDataBinding's bind with the same id and casts the result back to this
 * type. The overloads without a component fill in DataBindingUtil's default component.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetra.app.R;
import com.mitetra.app.components.MyTextView;
import com.mitetra.app.components.StatusSpaceView;
import com.mitetra.app.components.TitleBarView;
import com.noober.background.view.BLTextView;

public abstract class ActivityWalletReceiptBinding extends ViewDataBinding {
  @NonNull
  public final MyTextView copyTV;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final MyTextView shareTV;

  @NonNull
  public final StatusSpaceView statusSpaceView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final BLTextView walletReceiptAddressTV;

  @NonNull
  public final ScrollView walletReceiptBodyBoxSV;

  @NonNull
  public final LinearLayoutCompat walletReceiptLL;

  @NonNull
  public final ImageView walletReceiptQrCodeIV;

  @NonNull
  public final TextView walletReceiptQrCodeTipTV;

  /**
   * Protected, so only a subclass can build an instance. The first three arguments pass unchanged
   * to ViewDataBinding, and the remaining ones fill the final view fields in declaration order.
   */
  protected ActivityWalletReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyTextView copyTV, View line1, View line2, MyTextView shareTV,
      StatusSpaceView statusSpaceView, TitleBarView titleBar, BLTextView walletReceiptAddressTV,
      ScrollView walletReceiptBodyBoxSV, LinearLayoutCompat walletReceiptLL,
      ImageView walletReceiptQrCodeIV, TextView walletReceiptQrCodeTipTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyTV = copyTV;
    this.line1 = line1;
    this.line2 = line2;
    this.shareTV = shareTV;
    this.statusSpaceView = statusSpaceView;
    this.titleBar = titleBar;
    this.walletReceiptAddressTV = walletReceiptAddressTV;
    this.walletReceiptBodyBoxSV = walletReceiptBodyBoxSV;
    this.walletReceiptLL = walletReceiptLL;
    this.walletReceiptQrCodeIV = walletReceiptQrCodeIV;
    this.walletReceiptQrCodeTipTV = walletReceiptQrCodeTipTV;
  }

  @NonNull
  public static ActivityWalletReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers who have none still go through the
    // component-aware overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards parent and attach flag directly to inflateInternal with the receipt layout id.
    // Unlike a plain view binding, no manual addView follows.
    return ViewDataBinding.<ActivityWalletReceiptBinding>inflateInternal(inflater, R.layout.activity_wallet_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. The resulting view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated tree comes back detached from any container.
    return ViewDataBinding.<ActivityWalletReceiptBinding>inflateInternal(inflater, R.layout.activity_wallet_receipt, null, false, component);
  }

  public static ActivityWalletReceiptBinding bind(@NonNull View view) {
    // Uses the default component, so a view bound here shares the same component setting as one
    // created through inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime's bind returns the general ViewDataBinding type, so the result is cast to this
    // class. The layout id tells the runtime which binding to create for the view.
    return (ActivityWalletReceiptBinding)bind(component, view, R.layout.activity_wallet_receipt);
  }
}
