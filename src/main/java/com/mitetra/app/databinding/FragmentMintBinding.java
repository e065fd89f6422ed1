/*
 * Declares the binding for the mint layout. It holds final references to the layout's 22 views
 * plus the MigrationViewModel variable, and its static inflate and bind methods obtain a concrete
 * binding through the data binding library. Concrete subclasses must supply setViewModel, and the
 * view fields are set once in the constructor.
 */
package com.mitetra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMintBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.EditText amountET;
  @NonNull
  public final android.widget.TextView amountLabelTV;
  @NonNull
  public final android.widget.TextView amountMoneyTV;
  @NonNull
  public final android.widget.TextView balanceLabelTV;
  @NonNull
  public final android.widget.TextView balanceTV;
  @NonNull
  public final android.widget.ImageView fromAssetArrowIV;
  @NonNull
  public final android.view.View fromAssetBg;
  @NonNull
  public final androidx.constraintlayout.widget.Group fromAssetGroup;
  @NonNull
  public final android.widget.ImageView fromAssetIV;
  @NonNull
  public final android.widget.TextView fromAssetTV;
  @NonNull
  public final android.widget.TextView fromLabelTV;
  @NonNull
  public final android.view.View line;
  @NonNull
  public final android.widget.TextView maxTV;
  @NonNull
  public final android.widget.TextView mintTV;
  @NonNull
  public final android.widget.TextView receiveLabelTV;
  @NonNull
  public final android.widget.TextView receiveTV;
  @NonNull
  public final android.widget.ImageView toAssetArrowIV;
  @NonNull
  public final android.view.View toAssetBg;
  @NonNull
  public final androidx.constraintlayout.widget.Group toAssetGroup;
  @NonNull
  public final android.widget.ImageView toAssetIV;
  @NonNull
  public final android.widget.TextView toAssetTV;
  @NonNull
  public final android.widget.TextView toLabelTV;
  // variables
  @Bindable
  protected com.mitetra.app.pages.migration.MigrationViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class to size its observer slots; the view arguments arrive
   * in the same order as the fields and are stored unchanged, so the order at the call site must
   * match.
   */
  protected FragmentMintBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.EditText amountET
      , android.widget.TextView amountLabelTV
      , android.widget.TextView amountMoneyTV
      , android.widget.TextView balanceLabelTV
      , android.widget.TextView balanceTV
      , android.widget.ImageView fromAssetArrowIV
      , android.view.View fromAssetBg
      , androidx.constraintlayout.widget.Group fromAssetGroup
      , android.widget.ImageView fromAssetIV
      , android.widget.TextView fromAssetTV
      , android.widget.TextView fromLabelTV
      , android.view.View line
      , android.widget.TextView maxTV
      , android.widget.TextView mintTV
      , android.widget.TextView receiveLabelTV
      , android.widget.TextView receiveTV
      , android.widget.ImageView toAssetArrowIV
      , android.view.View toAssetBg
      , androidx.constraintlayout.widget.Group toAssetGroup
      , android.widget.ImageView toAssetIV
      , android.widget.TextView toAssetTV
      , android.widget.TextView toLabelTV
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountET = amountET;
    this.amountLabelTV = amountLabelTV;
    this.amountMoneyTV = amountMoneyTV;
    this.balanceLabelTV = balanceLabelTV;
    this.balanceTV = balanceTV;
    this.fromAssetArrowIV = fromAssetArrowIV;
    this.fromAssetBg = fromAssetBg;
    this.fromAssetGroup = fromAssetGroup;
    this.fromAssetIV = fromAssetIV;
    this.fromAssetTV = fromAssetTV;
    this.fromLabelTV = fromLabelTV;
    this.line = line;
    this.maxTV = maxTV;
    this.mintTV = mintTV;
    this.receiveLabelTV = receiveLabelTV;
    this.receiveTV = receiveTV;
    this.toAssetArrowIV = toAssetArrowIV;
    this.toAssetBg = toAssetBg;
    this.toAssetGroup = toAssetGroup;
    this.toAssetIV = toAssetIV;
    this.toAssetTV = toAssetTV;
    this.toLabelTV = toLabelTV;
  }
  /**
   * Left to the concrete binding; getViewModel returns mViewModel, which this class never assigns
   * itself.
   */
  public abstract void setViewModel(@Nullable com.mitetra.app.pages.migration.MigrationViewModel ViewModel);
  @Nullable
  public com.mitetra.app.pages.migration.MigrationViewModel getViewModel() {
    return mViewModel;
  }
  /**
   * Inflates fragment_mint with the default binding component; when attachToRoot is true the new
   * layout is added to root, following LayoutInflater rules.
   */
  @NonNull
  public static FragmentMintBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Deprecated variant taking an explicit component; inflateInternal inflates the layout and
   * returns the binding created for it.
   */
  @NonNull
  @Deprecated
  public static FragmentMintBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMintBinding)androidx.databinding.ViewDataBinding.<FragmentMintBinding>inflateInternal(inflater, com.mitetra.app.R.layout.fragment_mint, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent, so no layout parameters from a container are applied.
   */
  @NonNull
  public static FragmentMintBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentMintBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return (FragmentMintBinding)androidx.databinding.ViewDataBinding.<FragmentMintBinding>inflateInternal(inflater, com.mitetra.app.R.layout.fragment_mint, null, false, component);
  }
  /**
   * Binds a view that is already inflated, using the default component.
   */
  @NonNull
  public static FragmentMintBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Passes the fragment_mint layout id so the library picks the binding class for that layout.
   */
  @Deprecated
  public static FragmentMintBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    return (FragmentMintBinding)bind(component, view, com.mitetra.app.R.layout.fragment_mint);
  }
}
