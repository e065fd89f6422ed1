/*
 * Declares the binding for the fragment_wallet_detail layout: it holds the six views the layout
 * exposes and the bindable vm variable. Its static inflate and bind methods build an instance from
 * that layout resource or from an existing view, while subclasses supply setVm and the code that
 * pushes vm values into the views.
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
import com.mitetra.app.components.blockies.BlockiesIdenticon;
import com.mitetra.app.pages.wallet.WalletDetailViewModel;
import com.noober.background.view.BLTextView;

public abstract class FragmentWalletDetailBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView addressTV;

  @NonNull
  public final BlockiesIdenticon avatarIv;

  @NonNull
  public final BLTextView deleteTV;

  @NonNull
  public final View line;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final RecyclerView rv;

  /**
   * Returned by getVm and assigned only through the subclass's setVm.
   */
  @Bindable
  protected WalletDetailViewModel mVm;

  protected FragmentWalletDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTV, BlockiesIdenticon avatarIv, BLTextView deleteTV, View line,
      TextView nameTV, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTV = addressTV;
    this.avatarIv = avatarIv;
    this.deleteTV = deleteTV;
    this.line = line;
    this.nameTV = nameTV;
    this.rv = rv;
  }

  public abstract void setVm(@Nullable WalletDetailViewModel vm);

  @Nullable
  public WalletDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component; attachToRoot decides whether the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletDetailBinding>inflateInternal(inflater, R.layout.fragment_wallet_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached
    // anywhere.
    return ViewDataBinding.<FragmentWalletDetailBinding>inflateInternal(inflater, R.layout.fragment_wallet_detail, null, false, component);
  }

  @NonNull
  public static FragmentWalletDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which layout the view must belong to; the result is cast to
    // this binding type.
    return (FragmentWalletDetailBinding)bind(component, view, R.layout.fragment_wallet_detail);
  }
}
