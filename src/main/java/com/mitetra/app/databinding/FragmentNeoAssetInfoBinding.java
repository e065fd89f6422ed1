/*
 * Defines the abstract data-binding type for the fragment_neo_asset_info layout: nineteen view
 * references for the asset detail screen, plus the bindable view-model slot mVm. Callers get an
 * instance from inflate or bind, and each one goes through ViewDataBinding with this layout id. A
 * concrete subclass fills the fields and implements setVm. After setVm, the subclass reads the
 * model's asset info into the value text views.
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

import com.mitetra.app.R;
import com.mitetra.app.pages.asset.NeoAddAssetsViewModel;

public abstract class FragmentNeoAssetInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountLabelTV;

  @NonNull
  public final TextView amountTV;

  @NonNull
  public final TextView blockIndexLabelTV;

  @NonNull
  public final TextView blockIndexTV;

  @NonNull
  public final TextView contractTV;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final TextView nameLabelTV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView precisionLabelTV;

  @NonNull
  public final TextView precisionTV;

  @NonNull
  public final TextView symbolLabelTV;

  @NonNull
  public final TextView symbolTV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView typeLabelTV;

  @NonNull
  public final TextView typeTV;

  /**
   * Holds the model last passed to setVm and is null until one is set; getVm returns it unchanged.
   */
  @Bindable
  protected NeoAddAssetsViewModel mVm;

  /**
   * The subclass passes views it has already found. Several parameters share the TextView or View
   * type, so swapping two of them would still compile but would wire the wrong view to a field.
   */
  protected FragmentNeoAssetInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountLabelTV, TextView amountTV, TextView blockIndexLabelTV,
      TextView blockIndexTV, TextView contractTV, View line1, View line2, View line3, View line4,
      View line5, TextView nameLabelTV, TextView nameTV, TextView precisionLabelTV,
      TextView precisionTV, TextView symbolLabelTV, TextView symbolTV, TextView titleTV,
      TextView typeLabelTV, TextView typeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLabelTV = amountLabelTV;
    this.amountTV = amountTV;
    this.blockIndexLabelTV = blockIndexLabelTV;
    this.blockIndexTV = blockIndexTV;
    this.contractTV = contractTV;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.nameLabelTV = nameLabelTV;
    this.nameTV = nameTV;
    this.precisionLabelTV = precisionLabelTV;
    this.precisionTV = precisionTV;
    this.symbolLabelTV = symbolLabelTV;
    this.symbolTV = symbolTV;
    this.titleTV = titleTV;
    this.typeLabelTV = typeLabelTV;
    this.typeTV = typeTV;
  }

  /**
   * The subclass stores the model, marks its bindings dirty and schedules a rebind, so the views
   * update on the next frame and not inside this call.
   */
  public abstract void setVm(@Nullable NeoAddAssetsViewModel vm);

  @Nullable
  public NeoAddAssetsViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the application-wide default binding component. When attachToRoot is true, the inflated
   * view is added to root, as with LayoutInflater.
   */
  @NonNull
  public static FragmentNeoAssetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit binding component; the overload without one delegates here.
   */
  @NonNull
  @Deprecated
  public static FragmentNeoAssetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNeoAssetInfoBinding>inflateInternal(inflater, R.layout.fragment_neo_asset_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the layout parameters on the XML root are not resolved
   * against any ViewGroup.
   */
  @NonNull
  public static FragmentNeoAssetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeoAssetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNeoAssetInfoBinding>inflateInternal(inflater, R.layout.fragment_neo_asset_info, null, false, component);
  }

  /**
   * Binds an already inflated view tree instead of inflating a new one.
   */
  public static FragmentNeoAssetInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNeoAssetInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_neo_asset_info layout; the cast relies on the layout
    // id selecting this binding type.
    return (FragmentNeoAssetInfoBinding)bind(component, view, R.layout.fragment_neo_asset_info);
  }
}
