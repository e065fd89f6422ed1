/*
 * Abstract data-binding holder for the app-search home layout: two RecyclerViews, a trash
 * ImageView and the SmartRefreshLayout root, plus one bindable AppSearchViewModel variable. The
 * implementing class supplies setViewModel, and getViewModel reads the protected mViewModel that
 * it stores. The static inflate and bind overloads go through ViewDataBinding with
 * R.layout.fragment_app_search_home, using DataBindingUtil's default component when none is
 * passed.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetra.app.R;
import com.mitetra.app.pages.apps.AppSearchViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAppSearchHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView appSearchHomeHistoryRV;

  @NonNull
  public final ImageView appSearchHomeHistoryTrashIV;

  @NonNull
  public final RecyclerView appSearchHomeHotRV;

  @NonNull
  public final SmartRefreshLayout appSearchHomeSRL;

  @Bindable
  protected AppSearchViewModel mViewModel;

  protected FragmentAppSearchHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView appSearchHomeHistoryRV,
      ImageView appSearchHomeHistoryTrashIV, RecyclerView appSearchHomeHotRV,
      SmartRefreshLayout appSearchHomeSRL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appSearchHomeHistoryRV = appSearchHomeHistoryRV;
    this.appSearchHomeHistoryTrashIV = appSearchHomeHistoryTrashIV;
    this.appSearchHomeHotRV = appSearchHomeHotRV;
    this.appSearchHomeSRL = appSearchHomeSRL;
  }

  /**
   * The implementation stores the argument in mViewModel; the variable can also arrive through
   * setVariable.
   */
  public abstract void setViewModel(@Nullable AppSearchViewModel viewModel);

  @Nullable
  public AppSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAppSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to its root.
    return ViewDataBinding.<FragmentAppSearchHomeBinding>inflateInternal(inflater, R.layout.fragment_app_search_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppSearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppSearchHomeBinding>inflateInternal(inflater, R.layout.fragment_app_search_home, null, false, component);
  }

  public static FragmentAppSearchHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppSearchHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root inflated from fragment_app_search_home; the result is cast to this
    // type.
    return (FragmentAppSearchHomeBinding)bind(component, view, R.layout.fragment_app_search_home);
  }
}
