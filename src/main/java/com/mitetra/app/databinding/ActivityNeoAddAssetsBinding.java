/*
 * Declares the binding for activity_neo_add_assets: three view references, plus a
 * NeoAddAssetsViewModel held in mVm, with static inflate and bind factories. The overloads without
 * a component argument fetch DataBindingUtil's default component and forward to the deprecated
 * overloads, which give the layout id to ViewDataBinding. setVm is left to a concrete subclass,
 * which decides what storing the model triggers; getVm only returns the last stored value.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.mitetra.app.R;
import com.mitetra.app.components.StatusSpaceView;
import com.mitetra.app.components.TitleBarView;
import com.mitetra.app.pages.asset.NeoAddAssetsViewModel;

public abstract class ActivityNeoAddAssetsBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final StatusSpaceView statusSpaceView;

  @NonNull
  public final TitleBarView titleBar;

  @Bindable
  protected NeoAddAssetsViewModel mVm;

  /**
   * _localFieldCount is how many observed values the base class may register for this binding; the
   * subclass passes the count for its layout.
   */
  protected ActivityNeoAddAssetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, StatusSpaceView statusSpaceView,
      TitleBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.statusSpaceView = statusSpaceView;
    this.titleBar = titleBar;
  }

  public abstract void setVm(@Nullable NeoAddAssetsViewModel vm);

  @Nullable
  public NeoAddAssetsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityNeoAddAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null only when attachToRoot is false; when it is true, the inflated view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeoAddAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNeoAddAssetsBinding>inflateInternal(inflater, R.layout.activity_neo_add_assets, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNeoAddAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeoAddAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached, and the caller must add it to a container.
    return ViewDataBinding.<ActivityNeoAddAssetsBinding>inflateInternal(inflater, R.layout.activity_neo_add_assets, null, false, component);
  }

  public static ActivityNeoAddAssetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNeoAddAssetsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from activity_neo_add_assets; the layout id selects which
    // binding the base class builds.
    return (ActivityNeoAddAssetsBinding)bind(component, view, R.layout.activity_neo_add_assets);
  }
}
