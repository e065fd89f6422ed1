/*
 * Abstract data-binding holder for the app-list layout, exposing its outer LinearLayout and
 * RecyclerView. The inflate and bind overloads differ only in whether a binding component is
 * passed; those without one pass DataBindingUtil's default. All of them end in inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_app_list, and the result is returned as this type.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetra.app.R;

public abstract class FragmentAppListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout appListLL;

  @NonNull
  public final RecyclerView appListRV;

  protected FragmentAppListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout appListLL, RecyclerView appListRV) {
    // _localFieldCount is the number of observed fields the implementing binding tracks. The two
    // views are kept as public finals for callers.
    super(_bindingComponent, _root, _localFieldCount);
    this.appListLL = appListLL;
    this.appListRV = appListRV;
  }

  @NonNull
  public static FragmentAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppListBinding>inflateInternal(inflater, R.layout.fragment_app_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the root-taking overload, with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentAppListBinding>inflateInternal(inflater, R.layout.fragment_app_list, null, false, component);
  }

  public static FragmentAppListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppListBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a fragment_app_list layout; the lookup result is cast to this
    // type.
    return (FragmentAppListBinding)bind(component, view, R.layout.fragment_app_list);
  }
}
