/*
 * Declares the view fields and the AppSearchViewModel variable for the activity_app_search layout,
 * on top of the Data Binding base class. The concrete subclass supplies setViewModel and the
 * change tracking. The static inflate and bind overloads differ only in whether a binding
 * component is passed. Overloads without a component use DataBindingUtil's default one, then
 * either inflate through ViewDataBinding.inflateInternal or attach to an existing view through
 * ViewDataBinding.bind with this layout's id.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.mitetra.app.R;
import com.mitetra.app.components.StatusSpaceView;
import com.mitetra.app.pages.apps.AppSearchViewModel;

public abstract class ActivityAppSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView appSearchCancelTV;

  @NonNull
  public final ViewPager2 appSearchPagerVP;

  @NonNull
  public final EditText appSearchSV;

  @NonNull
  public final StatusSpaceView statusSpaceView;

  /**
   * Despite its name, in the subclass this field receives the layout's root view.
   */
  @NonNull
  public final LinearLayout walletReceiptLL;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it stays null until a model
   * is set.
   */
  @Bindable
  protected AppSearchViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the subclass passes
   * 1.
   */
  protected ActivityAppSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appSearchCancelTV, ViewPager2 appSearchPagerVP, EditText appSearchSV,
      StatusSpaceView statusSpaceView, LinearLayout walletReceiptLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appSearchCancelTV = appSearchCancelTV;
    this.appSearchPagerVP = appSearchPagerVP;
    this.appSearchSV = appSearchSV;
    this.statusSpaceView = statusSpaceView;
    this.walletReceiptLL = walletReceiptLL;
  }

  /**
   * Implementations store the model, mark it changed and request a rebind. Passing null clears the
   * text binding on the next pass.
   */
  public abstract void setViewModel(@Nullable AppSearchViewModel viewModel);

  @Nullable
  public AppSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAppSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one; it delegates to the deprecated
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityAppSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_app_search and returns the binding tied to it,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityAppSearchBinding>inflateInternal(inflater, R.layout.activity_app_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityAppSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppSearchBinding>inflateInternal(inflater, R.layout.activity_app_search, null, false, component);
  }

  public static ActivityAppSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityAppSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_app_search, because bind looks up the
    // binding by that layout id.
    return (ActivityAppSearchBinding)bind(component, view, R.layout.activity_app_search);
  }
}
