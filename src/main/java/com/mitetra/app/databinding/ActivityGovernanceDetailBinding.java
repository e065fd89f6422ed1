/*
 * Holds typed, non-null references to the views of R.layout.activity_governance_detail, plus a
 * bindable Neo3VoteViewModel slot that drives their text. Callers get an instance from one of the
 * static inflate or bind methods, all of which go through the data binding library with this
 * layout id and return the concrete subclass, such as ActivityGovernanceDetailBindingImpl. The
 * subclass supplies setViewModel and the binding logic. Callers must set a view model before the
 * detail text views show anything; otherwise they are bound with null text.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetra.app.R;
import com.mitetra.app.components.StatusSpaceView;
import com.mitetra.app.components.TitleBarView;
import com.mitetra.app.pages.governance.Neo3VoteViewModel;

/**
 * Instances are not built directly by callers; the constructor is protected and only fills the
 * view fields that a subclass has already looked up.
 */
public abstract class ActivityGovernanceDetailBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarView activityHead;

  @NonNull
  public final RelativeLayout bg1;

  @NonNull
  public final View bg2;

  @NonNull
  public final ConstraintLayout bg3;

  @NonNull
  public final ImageView consensusNodeIV;

  @NonNull
  public final TextView consensusNodeTV;

  @NonNull
  public final ImageView councilMemberIV;

  @NonNull
  public final TextView councilMemberTV;

  @NonNull
  public final TextView descriptionLabelTV;

  @NonNull
  public final TextView descriptionTV;

  @NonNull
  public final TextView emailLabelTV;

  @NonNull
  public final TextView emailTV;

  @NonNull
  public final TextView estimatedIncomeLabelTV;

  @NonNull
  public final TextView estimatedIncomeTV;

  @NonNull
  public final TextView githubLabelTV;

  @NonNull
  public final TextView githubTV;

  @NonNull
  public final TextView hashLabelTV;

  @NonNull
  public final TextView hashTV;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView locationLabelTV;

  @NonNull
  public final TextView locationTV;

  @NonNull
  public final TextView numberTV;

  @NonNull
  public final StatusSpaceView statusSpaceView;

  @NonNull
  public final TextView telegramLabelTV;

  @NonNull
  public final TextView telegramTV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView voteAmountTV;

  @NonNull
  public final TextView votePercentTV;

  @NonNull
  public final TextView voteTV;

  @NonNull
  public final TextView websiteLabelTV;

  @NonNull
  public final TextView websiteTV;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel and by executeBindings in
   * the subclass. Null is allowed; in that case the subclass binds null text to every view it
   * updates.
   */
  @Bindable
  protected Neo3VoteViewModel mViewModel;

  protected ActivityGovernanceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBarView activityHead, RelativeLayout bg1, View bg2,
      ConstraintLayout bg3, ImageView consensusNodeIV, TextView consensusNodeTV,
      ImageView councilMemberIV, TextView councilMemberTV, TextView descriptionLabelTV,
      TextView descriptionTV, TextView emailLabelTV, TextView emailTV,
      TextView estimatedIncomeLabelTV, TextView estimatedIncomeTV, TextView githubLabelTV,
      TextView githubTV, TextView hashLabelTV, TextView hashTV, ImageView iv,
      TextView locationLabelTV, TextView locationTV, TextView numberTV,
      StatusSpaceView statusSpaceView, TextView telegramLabelTV, TextView telegramTV,
      TextView titleTV, TextView voteAmountTV, TextView votePercentTV, TextView voteTV,
      TextView websiteLabelTV, TextView websiteTV) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
    // Impl passes 1 for the view model's LiveData. The view arguments are stored in declaration
    // order, and many share the TextView type, so a swapped argument would still compile but put
    // text in the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityHead = activityHead;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.bg3 = bg3;
    this.consensusNodeIV = consensusNodeIV;
    this.consensusNodeTV = consensusNodeTV;
    this.councilMemberIV = councilMemberIV;
    this.councilMemberTV = councilMemberTV;
    this.descriptionLabelTV = descriptionLabelTV;
    this.descriptionTV = descriptionTV;
    this.emailLabelTV = emailLabelTV;
    this.emailTV = emailTV;
    this.estimatedIncomeLabelTV = estimatedIncomeLabelTV;
    this.estimatedIncomeTV = estimatedIncomeTV;
    this.githubLabelTV = githubLabelTV;
    this.githubTV = githubTV;
    this.hashLabelTV = hashLabelTV;
    this.hashTV = hashTV;
    this.iv = iv;
    this.locationLabelTV = locationLabelTV;
    this.locationTV = locationTV;
    this.numberTV = numberTV;
    this.statusSpaceView = statusSpaceView;
    this.telegramLabelTV = telegramLabelTV;
    this.telegramTV = telegramTV;
    this.titleTV = titleTV;
    this.voteAmountTV = voteAmountTV;
    this.votePercentTV = votePercentTV;
    this.voteTV = voteTV;
    this.websiteLabelTV = websiteLabelTV;
    this.websiteTV = websiteTV;
  }

  /**
   * Implementations store the model and schedule a rebind, so the views change on the next pass of
   * executeBindings, not during this call.
   */
  public abstract void setViewModel(@Nullable Neo3VoteViewModel viewModel);

  @Nullable
  public Neo3VoteViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null if it was never called.
    return mViewModel;
  }

  @NonNull
  public static ActivityGovernanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGovernanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns the binding created for it; root and attachToRoot are
    // passed through to the inflater unchanged.
    return ViewDataBinding.<ActivityGovernanceDetailBinding>inflateInternal(inflater, R.layout.activity_governance_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGovernanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGovernanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityGovernanceDetailBinding>inflateInternal(inflater, R.layout.activity_governance_detail, null, false, component);
  }

  public static ActivityGovernanceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGovernanceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout; the cast is needed because
    // ViewDataBinding.bind returns the base binding type.
    return (ActivityGovernanceDetailBinding)bind(component, view, R.layout.activity_governance_detail);
  }
}
