/*
 * Holds typed references to the views of the migration layout, together with the
 * MigrationViewModel that the layout's expressions read. The class is abstract: setViewModel has
 * no body here, and getViewModel just returns mViewModel, which is null until a subclass assigns
 * it. Every inflate and bind overload ends in ViewDataBinding, either inflateInternal or the
 * static bind, always with R.layout.fragment_migration. The overloads that take no component
 * argument supply DataBindingUtil.getDefaultComponent() instead. The view fields are final and are
 * set once in the constructor.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetra.app.R;
import com.mitetra.app.pages.migration.MigrationViewModel;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public abstract class FragmentMigrationBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressLabelTV;

  @NonNull
  public final EditText amountET;

  @NonNull
  public final TextView balanceLabelTV;

  @NonNull
  public final TextView balanceTV;

  @NonNull
  public final BLView circle1;

  @NonNull
  public final BLView circle2;

  @NonNull
  public final BLConstraintLayout ctl;

  @NonNull
  public final ImageView fromAssetArrowIV;

  @NonNull
  public final ImageView fromAssetIV;

  @NonNull
  public final TextView fromAssetTV;

  @NonNull
  public final BLLinearLayout fromLL;

  @NonNull
  public final BLView line;

  @NonNull
  public final View line2;

  @NonNull
  public final BLEditText migrationAddressET;

  @NonNull
  public final BLTextView migrationTV;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final BLTextView percent100TV;

  @NonNull
  public final BLTextView percent25TV;

  @NonNull
  public final BLTextView percent50TV;

  @NonNull
  public final BLTextView percent75TV;

  @NonNull
  public final LinearLayoutCompat percentLL;

  @NonNull
  public final TextView receiveLabelTV;

  @NonNull
  public final TextView receiveTV;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView swapIV;

  @NonNull
  public final ImageView toAssetArrowIV;

  @NonNull
  public final ImageView toAssetIV;

  @NonNull
  public final TextView toAssetTV;

  @NonNull
  public final BLLinearLayout toLL;

  @Bindable
  protected MigrationViewModel mViewModel;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding. The other
   * arguments are stored as given, in declaration order, with no null checks.
   */
  protected FragmentMigrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressLabelTV, EditText amountET, TextView balanceLabelTV, TextView balanceTV,
      BLView circle1, BLView circle2, BLConstraintLayout ctl, ImageView fromAssetArrowIV,
      ImageView fromAssetIV, TextView fromAssetTV, BLLinearLayout fromLL, BLView line, View line2,
      BLEditText migrationAddressET, BLTextView migrationTV, TextView noticeTv,
      BLTextView percent100TV, BLTextView percent25TV, BLTextView percent50TV,
      BLTextView percent75TV, LinearLayoutCompat percentLL, TextView receiveLabelTV,
      TextView receiveTV, NestedScrollView scrollView, ImageView swapIV, ImageView toAssetArrowIV,
      ImageView toAssetIV, TextView toAssetTV, BLLinearLayout toLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLabelTV = addressLabelTV;
    this.amountET = amountET;
    this.balanceLabelTV = balanceLabelTV;
    this.balanceTV = balanceTV;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.ctl = ctl;
    this.fromAssetArrowIV = fromAssetArrowIV;
    this.fromAssetIV = fromAssetIV;
    this.fromAssetTV = fromAssetTV;
    this.fromLL = fromLL;
    this.line = line;
    this.line2 = line2;
    this.migrationAddressET = migrationAddressET;
    this.migrationTV = migrationTV;
    this.noticeTv = noticeTv;
    this.percent100TV = percent100TV;
    this.percent25TV = percent25TV;
    this.percent50TV = percent50TV;
    this.percent75TV = percent75TV;
    this.percentLL = percentLL;
    this.receiveLabelTV = receiveLabelTV;
    this.receiveTV = receiveTV;
    this.scrollView = scrollView;
    this.swapIV = swapIV;
    this.toAssetArrowIV = toAssetArrowIV;
    this.toAssetIV = toAssetIV;
    this.toAssetTV = toAssetTV;
    this.toLL = toLL;
  }

  /**
   * Accepts null, so a caller can clear the model; getViewModel then returns null.
   */
  public abstract void setViewModel(@Nullable MigrationViewModel viewModel);

  @Nullable
  public MigrationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true, the inflated view is added to
    // root; in both cases root supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_migration and binds the result, so the returned
    // object is already wired to the new view tree.
    return ViewDataBinding.<FragmentMigrationBinding>inflateInternal(inflater, R.layout.fragment_migration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMigrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is left unattached and its root layout params have nothing to
    // resolve against.
    return ViewDataBinding.<FragmentMigrationBinding>inflateInternal(inflater, R.layout.fragment_migration, null, false, component);
  }

  @NonNull
  public static FragmentMigrationBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads, so bound and inflated holders are
    // built the same way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMigrationBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind looks up the binding for view by this layout id; the cast
    // narrows the result to this type.
    return (FragmentMigrationBinding)bind(component, view, R.layout.fragment_migration);
  }
}
