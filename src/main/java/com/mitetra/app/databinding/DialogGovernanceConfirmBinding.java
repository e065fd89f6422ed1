/*
 * Holds typed references to the views of the dialog_governance_confirm layout so callers skip
 * repeated lookups. Both inflate overloads end in bind. bind looks up each required child by ID in
 * a fixed order, then either builds the binding through the private constructor or throws for the
 * first ID it cannot find. The root is exposed only through getRoot, typed as a ConstraintLayout.
 * The nine child views are public final fields fixed at construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;

public final class DialogGovernanceConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTV;

  @NonNull
  public final TextView gas;

  @NonNull
  public final TextView hashTV;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView locationTV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView numberTV;

  @NonNull
  public final TextView voteTV;

  @NonNull
  public final TextView youWillPayTV;

  /**
   * Private, so an instance can only be obtained through bind, which passes views here only after
   * every lookup has returned non-null.
   */
  private DialogGovernanceConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountTV, @NonNull TextView gas, @NonNull TextView hashTV,
      @NonNull ImageView iv, @NonNull TextView locationTV, @NonNull TextView nameTV,
      @NonNull TextView numberTV, @NonNull TextView voteTV, @NonNull TextView youWillPayTV) {
    this.rootView = rootView;
    this.amountTV = amountTV;
    this.gas = gas;
    this.hashTV = hashTV;
    this.iv = iv;
    this.locationTV = locationTV;
    this.nameTV = nameTV;
    this.numberTV = numberTV;
    this.voteTV = voteTV;
    this.youWillPayTV = youWillPayTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGovernanceConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGovernanceConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent's type without adding the view; attaching happens separately below. When
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_governance_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGovernanceConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Example: if nameTV is absent, the five lookups before it succeed and id is left at
    // R.id.nameTV. The break then skips the return, and execution falls through to the throw.
    missingId: {
      id = R.id.amountTV;
      TextView amountTV = ViewBindings.findChildViewById(rootView, id);
      if (amountTV == null) {
        break missingId;
      }

      id = R.id.gas;
      TextView gas = ViewBindings.findChildViewById(rootView, id);
      if (gas == null) {
        break missingId;
      }

      id = R.id.hashTV;
      TextView hashTV = ViewBindings.findChildViewById(rootView, id);
      if (hashTV == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.locationTV;
      TextView locationTV = ViewBindings.findChildViewById(rootView, id);
      if (locationTV == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.numberTV;
      TextView numberTV = ViewBindings.findChildViewById(rootView, id);
      if (numberTV == null) {
        break missingId;
      }

      id = R.id.voteTV;
      TextView voteTV = ViewBindings.findChildViewById(rootView, id);
      if (voteTV == null) {
        break missingId;
      }

      id = R.id.youWillPayTV;
      TextView youWillPayTV = ViewBindings.findChildViewById(rootView, id);
      if (youWillPayTV == null) {
        break missingId;
      }

      return new DialogGovernanceConfirmBinding((ConstraintLayout) rootView, amountTV, gas, hashTV,
          iv, locationTV, nameTV, numberTV, voteTV, youWillPayTV);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, so the
    // exception message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
