/*
 * Declares the typed view holder for the target address layout: ten view references fixed at
 * construction and a bindable TargetAddressViewModel slot named vm. The static inflate overloads
 * call ViewDataBinding.inflateInternal with R.layout.layout_target_address, and the bind overloads
 * wrap an already inflated view of that layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). Storing a view model and refreshing the views is left to
 * the abstract setVm.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetra.app.R;
import com.mitetra.app.components.TargetAddressViewModel;
import com.mitetra.app.components.blockies.BlockiesIdenticon;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;

public abstract class LayoutTargetAddressBinding extends ViewDataBinding {
  @NonNull
  public final BLConstraintLayout addressCTL;

  @NonNull
  public final BLEditText addressET;

  @NonNull
  public final ConstraintLayout addressTIL;

  @NonNull
  public final BlockiesIdenticon avatarIv;

  @NonNull
  public final TextView bottomTV;

  @NonNull
  public final ImageView checkOrNNSIV;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final ImageView contactIV;

  @NonNull
  public final ContentLoadingProgressBar nnsProgress;

  @NonNull
  public final TextView topTV;

  /**
   * Last view model handed to setVm; getVm returns it and returns null before one is set.
   */
  @Bindable
  protected TargetAddressViewModel mVm;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observables a
   * subclass may watch.
   */
  protected LayoutTargetAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLConstraintLayout addressCTL, BLEditText addressET, ConstraintLayout addressTIL,
      BlockiesIdenticon avatarIv, TextView bottomTV, ImageView checkOrNNSIV, ImageView closeIV,
      ImageView contactIV, ContentLoadingProgressBar nnsProgress, TextView topTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressCTL = addressCTL;
    this.addressET = addressET;
    this.addressTIL = addressTIL;
    this.avatarIv = avatarIv;
    this.bottomTV = bottomTV;
    this.checkOrNNSIV = checkOrNNSIV;
    this.closeIV = closeIV;
    this.contactIV = contactIV;
    this.nnsProgress = nnsProgress;
    this.topTV = topTV;
  }

  public abstract void setVm(@Nullable TargetAddressViewModel vm);

  @Nullable
  public TargetAddressViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutTargetAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTargetAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent with attachToRoot false: the caller adds the returned root to a container
    // itself.
    return ViewDataBinding.<LayoutTargetAddressBinding>inflateInternal(inflater, R.layout.layout_target_address, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutTargetAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTargetAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Attaches the new root to root when attachToRoot is true; otherwise root serves only during
    // inflation.
    return ViewDataBinding.<LayoutTargetAddressBinding>inflateInternal(inflater, R.layout.layout_target_address, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutTargetAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTargetAddressBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view was inflated from layout_target_address.
    return (LayoutTargetAddressBinding)bind(bindingComponent, view, R.layout.layout_target_address);
  }
}
