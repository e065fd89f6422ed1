/*
 * Declares the typed binding for the activity_main layout. It exposes the bottom navigator, the
 * tab pager and the status spacer as public fields, along with a bindable viewModel slot. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_main. The overloads without a component argument pass DataBindingUtil's
 * default component. A concrete subclass supplies setViewModel and the actual binding work.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mitetra.app.R;
import com.mitetra.app.components.StatusSpaceView;
import com.mitetra.app.pages.main.MainViewModel;

/**
 * Data binding base for the main activity: the bottom navigation, the tab pager and the status bar
 * spacer, with a viewModel variable.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * The three view fields are set once by the constructor from the mapped layout and are never
   * reassigned.
   */
  @NonNull
  public final BottomNavigationView mainNavigator;

  @NonNull
  public final ViewPager2 mainPagerVP;

  @NonNull
  public final StatusSpaceView statusSpaceView;

  /**
   * This holds whatever setViewModel last stored, and it is null until setViewModel is called.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the binding tracks.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView mainNavigator, ViewPager2 mainPagerVP, StatusSpaceView statusSpaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainNavigator = mainNavigator;
    this.mainPagerVP = mainPagerVP;
    this.statusSpaceView = statusSpaceView;
  }

  /**
   * Subclasses decide whether storing the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and nothing is attached, so parent layout parameters are not applied to the
    // inflated root view.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated activity_main so that the base bind can
    // map its views.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
