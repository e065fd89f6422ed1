/*
 * Declares the data-binding contract for the candidate row layout: seven non-null view references
 * and a bindable GovernanceViewModel variable named council, whose setter a subclass supplies.
 * Every static inflate and bind helper passes R.layout.adapter_candidate to ViewDataBinding and
 * gets back a binding of this type. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated overloads that take one
 * explicitly.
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

public abstract class AdapterCandidateBinding extends ViewDataBinding {
  @NonNull
  public final TextView ballotTV;

  @NonNull
  public final ConstraintLayout governanceItemBoxCL;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView numberTV;

  @NonNull
  public final TextView voteAmountTV;

  @NonNull
  public final TextView voteTV;

  /**
   * Holds the last value given to setCouncil and is returned by getCouncil; it stays null until a
   * value is set.
   */
  @Bindable
  protected GovernanceViewModel mCouncil;

  protected AdapterCandidateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ballotTV, ConstraintLayout governanceItemBoxCL, ImageView iv, TextView nameTV,
      TextView numberTV, TextView voteAmountTV, TextView voteTV) {
    // The base class receives the binding component, the root view and the number of observable
    // fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ballotTV = ballotTV;
    this.governanceItemBoxCL = governanceItemBoxCL;
    this.iv = iv;
    this.nameTV = nameTV;
    this.numberTV = numberTV;
    this.voteAmountTV = voteAmountTV;
    this.voteTV = voteTV;
  }

  /**
   * The subclass implements this setter; null is an accepted value.
   */
  public abstract void setCouncil(@Nullable GovernanceViewModel Council);

  @Nullable
  public GovernanceViewModel getCouncil() {
    return mCouncil;
  }

  @NonNull
  public static AdapterCandidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCandidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type directly, with no
    // cast at the call site.
    return ViewDataBinding.<AdapterCandidateBinding>inflateInternal(inflater, R.layout.adapter_candidate, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCandidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCandidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterCandidateBinding>inflateInternal(inflater, R.layout.adapter_candidate, null, false, component);
  }

  /**
   * The view must have been inflated from the candidate layout for this call to yield this binding
   * type.
   */
  public static AdapterCandidateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCandidateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the base bind returns to this layout's
    // type.
    return (AdapterCandidateBinding)bind(component, view, R.layout.adapter_candidate);
  }
}
