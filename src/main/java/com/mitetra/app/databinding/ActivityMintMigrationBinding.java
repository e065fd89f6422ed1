/*
 * Holds typed references to the five views of the activity_mint_migration layout and a
 * MigrationViewModel slot. Static factories build the binding either by inflating that layout or
 * by wrapping a view already inflated from it. The overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass the
 * layout id to ViewDataBinding. A concrete subclass stores the model through setViewModel, and
 * getViewModel reads it back.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.mitetra.app.R;
import com.mitetra.app.components.StatusSpaceView;
import com.mitetra.app.components.TitleBarView;
import com.mitetra.app.pages.migration.MigrationViewModel;

public abstract class ActivityMintMigrationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headIV;

  @NonNull
  public final StatusSpaceView statusSpaceView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only subclasses write this, through setViewModel. It stays null until a model is supplied, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected MigrationViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed values it may register. The view
   * arguments arrive already cast from the mapped layout.
   */
  protected ActivityMintMigrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headIV, StatusSpaceView statusSpaceView, TabLayout tabLayout,
      TitleBarView titleBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headIV = headIV;
    this.statusSpaceView = statusSpaceView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable MigrationViewModel viewModel);

  @Nullable
  public MigrationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMintMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMintMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so the inflated view is added to root only when it is true;
    // root may be null only when it is false.
    return ViewDataBinding.<ActivityMintMigrationBinding>inflateInternal(inflater, R.layout.activity_mint_migration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMintMigrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMintMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, and the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ActivityMintMigrationBinding>inflateInternal(inflater, R.layout.activity_mint_migration, null, false, component);
  }

  public static ActivityMintMigrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMintMigrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build; the cast assumes the view was
    // inflated from activity_mint_migration.
    return (ActivityMintMigrationBinding)bind(component, view, R.layout.activity_mint_migration);
  }
}
