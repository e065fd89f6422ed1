/*
 * Declares the binding for activity_neo_migration: twenty-nine view references and a
 * MigrationViewModel slot, with the same inflate and bind factories as the other data-binding
 * layouts. The view fields are final and set once in the constructor. A concrete subclass stores
 * the model through setViewModel, and getViewModel reads it. MigrationViewModel is also the model
 * type of ActivityMintMigrationBinding, so one model class can back either layout.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetra.app.R;
import com.mitetra.app.components.StatusSpaceView;
import com.mitetra.app.components.TitleBarView;
import com.mitetra.app.pages.migration.MigrationViewModel;

public abstract class ActivityNeoMigrationBinding extends ViewDataBinding {
  /**
   * The title bar is held as activityHead here, while ActivityMintMigrationBinding and
   * ActivityNeoAddAssetsBinding call theirs titleBar. Code written against those bindings
   * therefore cannot reach this one by the same name.
   */
  @NonNull
  public final TitleBarView activityHead;

  @NonNull
  public final ImageView addressBookIV;

  @NonNull
  public final TextView addressLabelTV;

  /**
   * One of the two EditText fields, the other being migrationAddressET; text entered on this
   * screen is read through these references.
   */
  @NonNull
  public final EditText amountET;

  @NonNull
  public final TextView amountLabelTV;

  @NonNull
  public final TextView amountMoneyTV;

  @NonNull
  public final TextView balanceLabelTV;

  @NonNull
  public final TextView balanceTV;

  @NonNull
  public final ImageView fromAssetArrowIV;

  /**
   * fromAssetBg, line, line2 and toAssetBg are typed only as View, so anything beyond View methods
   * needs a cast.
   */
  @NonNull
  public final View fromAssetBg;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references.
   */
  @NonNull
  public final Group fromAssetGroup;

  @NonNull
  public final ImageView fromAssetIV;

  @NonNull
  public final TextView fromAssetTV;

  @NonNull
  public final TextView fromLabelTV;

  @NonNull
  public final ImageView headIV;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView maxTV;

  @NonNull
  public final EditText migrationAddressET;

  @NonNull
  public final TextView migrationTV;

  @NonNull
  public final TextView receiveLabelTV;

  @NonNull
  public final TextView receiveTV;

  @NonNull
  public final StatusSpaceView statusSpaceView;

  @NonNull
  public final ImageView toAssetArrowIV;

  @NonNull
  public final View toAssetBg;

  /**
   * A separate Group from fromAssetGroup, so the two sets of views it references can be shown or
   * hidden independently.
   */
  @NonNull
  public final Group toAssetGroup;

  @NonNull
  public final ImageView toAssetIV;

  @NonNull
  public final TextView toAssetTV;

  @NonNull
  public final TextView toLabelTV;

  /**
   * Null until setViewModel is called on the concrete binding; getViewModel returns it as stored.
   */
  @Bindable
  protected MigrationViewModel mViewModel;

  /**
   * The view arguments follow the alphabetical order of the field names, and a subclass must pass
   * them in exactly this order. Swapping two views of the same type, such as two TextViews, would
   * still compile but bind the wrong view to a field.
   */
  protected ActivityNeoMigrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarView activityHead, ImageView addressBookIV, TextView addressLabelTV, EditText amountET,
      TextView amountLabelTV, TextView amountMoneyTV, TextView balanceLabelTV, TextView balanceTV,
      ImageView fromAssetArrowIV, View fromAssetBg, Group fromAssetGroup, ImageView fromAssetIV,
      TextView fromAssetTV, TextView fromLabelTV, ImageView headIV, View line, View line2,
      TextView maxTV, EditText migrationAddressET, TextView migrationTV, TextView receiveLabelTV,
      TextView receiveTV, StatusSpaceView statusSpaceView, ImageView toAssetArrowIV, View toAssetBg,
      Group toAssetGroup, ImageView toAssetIV, TextView toAssetTV, TextView toLabelTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityHead = activityHead;
    this.addressBookIV = addressBookIV;
    this.addressLabelTV = addressLabelTV;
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
    this.headIV = headIV;
    this.line = line;
    this.line2 = line2;
    this.maxTV = maxTV;
    this.migrationAddressET = migrationAddressET;
    this.migrationTV = migrationTV;
    this.receiveLabelTV = receiveLabelTV;
    this.receiveTV = receiveTV;
    this.statusSpaceView = statusSpaceView;
    this.toAssetArrowIV = toAssetArrowIV;
    this.toAssetBg = toAssetBg;
    this.toAssetGroup = toAssetGroup;
    this.toAssetIV = toAssetIV;
    this.toAssetTV = toAssetTV;
    this.toLabelTV = toLabelTV;
  }

  public abstract void setViewModel(@Nullable MigrationViewModel viewModel);

  @Nullable
  public MigrationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNeoMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root may be null only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeoMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNeoMigrationBinding>inflateInternal(inflater, R.layout.activity_neo_migration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNeoMigrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeoMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached, and the caller must add it to a container.
    return ViewDataBinding.<ActivityNeoMigrationBinding>inflateInternal(inflater, R.layout.activity_neo_migration, null, false, component);
  }

  public static ActivityNeoMigrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNeoMigrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build; the cast assumes the view was
    // inflated from activity_neo_migration.
    return (ActivityNeoMigrationBinding)bind(component, view, R.layout.activity_neo_migration);
  }
}
