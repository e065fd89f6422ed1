/*
 * Declares the data-binding type for the activity_governance layout. It holds eighteen public view
 * fields plus a bindable GovernanceViewModel slot, and subclasses decide how the model reaches the
 * views. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout. bind
 * casts whatever binding the inherited lookup returns for an existing view. The overloads without
 * a component argument pass the one DataBindingUtil currently holds as default. setViewModel is
 * left abstract, while getViewModel simply reads the mViewModel field that implementations write.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.moos.library.CircleProgressView;
import com.moos.library.HorizontalProgressView;
import com.mitetra.app.R;
import com.mitetra.app.components.StatusSpaceView;
import com.mitetra.app.components.TitleBarView;
import com.mitetra.app.pages.governance.GovernanceViewModel;

public abstract class ActivityGovernanceBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarView activityHead;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View bg1;

  @NonNull
  public final View bg2;

  @NonNull
  public final TextView candidateAmountTV;

  @NonNull
  public final TextView candidateTV;

  @NonNull
  public final TextView councilAmountTV;

  @NonNull
  public final TextView councilTV;

  @NonNull
  public final HorizontalProgressView cycleProgress;

  @NonNull
  public final TextView cycleTV;

  @NonNull
  public final StatusSpaceView statusSpaceView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView voteAmountTV;

  @NonNull
  public final TextView voteLabelTV;

  @NonNull
  public final TextView votePercentTV;

  @NonNull
  public final CircleProgressView voteProgressBar;

  @Bindable
  protected GovernanceViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observable fields the binding tracks.
   * The view arguments are stored exactly as given, in the order the parameters list them.
   */
  protected ActivityGovernanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarView activityHead, AppBarLayout appBarLayout, View bg1, View bg2,
      TextView candidateAmountTV, TextView candidateTV, TextView councilAmountTV,
      TextView councilTV, HorizontalProgressView cycleProgress, TextView cycleTV,
      StatusSpaceView statusSpaceView, TabLayout tabLayout, TextView titleTV,
      ViewPager2 viewPager, TextView voteAmountTV, TextView voteLabelTV, TextView votePercentTV,
      CircleProgressView voteProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityHead = activityHead;
    this.appBarLayout = appBarLayout;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.candidateAmountTV = candidateAmountTV;
    this.candidateTV = candidateTV;
    this.councilAmountTV = councilAmountTV;
    this.councilTV = councilTV;
    this.cycleProgress = cycleProgress;
    this.cycleTV = cycleTV;
    this.statusSpaceView = statusSpaceView;
    this.tabLayout = tabLayout;
    this.titleTV = titleTV;
    this.viewPager = viewPager;
    this.voteAmountTV = voteAmountTV;
    this.voteLabelTV = voteLabelTV;
    this.votePercentTV = votePercentTV;
    this.voteProgressBar = voteProgressBar;
  }

  /**
   * Implemented in subclasses; whether assigning a model also schedules a rebind depends on that
   * implementation.
   */
  public abstract void setViewModel(@Nullable GovernanceViewModel viewModel);

  @Nullable
  public GovernanceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGovernanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component held by DataBindingUtil at call time, as does the other overload
    // without a component argument.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGovernanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGovernanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for that layout id.
    // The concrete class of the result therefore depends on the layout, not on this method.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_governance, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGovernanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_governance, null, false, component);
  }

  @NonNull
  public static ActivityGovernanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGovernanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_governance. Otherwise the inherited
    // bind returns a binding of another type, and the cast fails.
    return (ActivityGovernanceBinding)bind(component, view, R.layout.activity_governance);
  }
}
