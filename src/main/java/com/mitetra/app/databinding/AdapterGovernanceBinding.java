/*
 * Declares the data-binding contract for the governance row layout: eight non-null view
 * references, including a location TextView the candidate row lacks, and a bindable
 * GovernanceViewModel variable named council whose setter a subclass provides. Every static helper
 * passes R.layout.adapter_governance to ViewDataBinding, so instances come from these helpers. The
 * overloads without a component argument use DataBindingUtil's default component and delegate to
 * the deprecated ones that accept it.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetra.app.R;
import com.mitetra.app.pages.governance.GovernanceViewModel;

public abstract class AdapterGovernanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView ballotTV;

  @NonNull
  public final ConstraintLayout governanceItemBoxCL;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView locationTV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView numberTV;

  @NonNull
  public final TextView voteAmountTV;

  @NonNull
  public final TextView voteTV;

  /**
   * Shared with the subclass, which assigns it in setCouncil; getCouncil reads it back, and it is
   * null until set.
   */
  @Bindable
  protected GovernanceViewModel mCouncil;

  protected AdapterGovernanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ballotTV, ConstraintLayout governanceItemBoxCL, ImageView iv, TextView locationTV,
      TextView nameTV, TextView numberTV, TextView voteAmountTV, TextView voteTV) {
    // The base class receives the component, the root and the count of observable fields it will
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.ballotTV = ballotTV;
    this.governanceItemBoxCL = governanceItemBoxCL;
    this.iv = iv;
    this.locationTV = locationTV;
    this.nameTV = nameTV;
    this.numberTV = numberTV;
    this.voteAmountTV = voteAmountTV;
    this.voteTV = voteTV;
  }

  /**
   * Abstract, so the subclass decides what assigning a model does; null is allowed.
   */
  public abstract void setCouncil(@Nullable GovernanceViewModel Council);

  @Nullable
  public GovernanceViewModel getCouncil() {
    return mCouncil;
  }

  @NonNull
  public static AdapterGovernanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGovernanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding type is produced. root only supplies layout params, and
    // the parent to attach to when attachToRoot is true.
    return ViewDataBinding.<AdapterGovernanceBinding>inflateInternal(inflater, R.layout.adapter_governance, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterGovernanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGovernanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach produce a standalone row that belongs to no hierarchy.
    return ViewDataBinding.<AdapterGovernanceBinding>inflateInternal(inflater, R.layout.adapter_governance, null, false, component);
  }

  /**
   * The view must come from the governance layout for the result to be this type.
   */
  public static AdapterGovernanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterGovernanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result to this layout's binding type.
    return (AdapterGovernanceBinding)bind(component, view, R.layout.adapter_governance);
  }
}
