/*
 * Binds the activity_fingerprint_login layout into typed fields: two text views and seven image
 * views, six of them numbered circles, all under a ConstraintLayout root. Both inflate overloads
 * end in bind. Bind resolves the nine children in declaration order and throws a
 * NullPointerException naming the first id it cannot find. The circles are separate fields, not an
 * array, so code that walks them must name each one.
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

public final class ActivityFingerprintLoginBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the view it receives to ConstraintLayout, so any other root type
   * fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fingerprintLoginChangeTV;

  /**
   * First of six separately named circle images. Each is looked up under its own id, so the layout
   * must declare all six for bind to succeed.
   */
  @NonNull
  public final ImageView fingerprintLoginCircle1IV;

  @NonNull
  public final ImageView fingerprintLoginCircle2IV;

  @NonNull
  public final ImageView fingerprintLoginCircle3IV;

  @NonNull
  public final ImageView fingerprintLoginCircle4IV;

  @NonNull
  public final ImageView fingerprintLoginCircle5IV;

  @NonNull
  public final ImageView fingerprintLoginCircle6IV;

  @NonNull
  public final ImageView fingerprintLoginContentIV;

  @NonNull
  public final TextView fingerprintLoginTipTV;

  private ActivityFingerprintLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fingerprintLoginChangeTV, @NonNull ImageView fingerprintLoginCircle1IV,
      @NonNull ImageView fingerprintLoginCircle2IV, @NonNull ImageView fingerprintLoginCircle3IV,
      @NonNull ImageView fingerprintLoginCircle4IV, @NonNull ImageView fingerprintLoginCircle5IV,
      @NonNull ImageView fingerprintLoginCircle6IV, @NonNull ImageView fingerprintLoginContentIV,
      @NonNull TextView fingerprintLoginTipTV) {
    this.rootView = rootView;
    this.fingerprintLoginChangeTV = fingerprintLoginChangeTV;
    this.fingerprintLoginCircle1IV = fingerprintLoginCircle1IV;
    this.fingerprintLoginCircle2IV = fingerprintLoginCircle2IV;
    this.fingerprintLoginCircle3IV = fingerprintLoginCircle3IV;
    this.fingerprintLoginCircle4IV = fingerprintLoginCircle4IV;
    this.fingerprintLoginCircle5IV = fingerprintLoginCircle5IV;
    this.fingerprintLoginCircle6IV = fingerprintLoginCircle6IV;
    this.fingerprintLoginContentIV = fingerprintLoginContentIV;
    this.fingerprintLoginTipTV = fingerprintLoginTipTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFingerprintLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingerprintLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can size the root from it
    // without adding it; the adding is done below. If attachToParent is true, parent has to be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_fingerprint_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFingerprintLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Example: if Circle4 is removed from the layout, Circle1 to Circle3 resolve, and the break
    // fires with id holding R.id.fingerprintLoginCircle4IV. Circle5, Circle6, ContentIV and TipTV
    // are then never searched.
    missingId: {
      id = R.id.fingerprintLoginChangeTV;
      TextView fingerprintLoginChangeTV = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintLoginChangeTV == null) {
        break missingId;
      }

      id = R.id.fingerprintLoginCircle1IV;
      ImageView fingerprintLoginCircle1IV = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintLoginCircle1IV == null) {
        break missingId;
      }

      id = R.id.fingerprintLoginCircle2IV;
      ImageView fingerprintLoginCircle2IV = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintLoginCircle2IV == null) {
        break missingId;
      }

      id = R.id.fingerprintLoginCircle3IV;
      ImageView fingerprintLoginCircle3IV = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintLoginCircle3IV == null) {
        break missingId;
      }

      id = R.id.fingerprintLoginCircle4IV;
      ImageView fingerprintLoginCircle4IV = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintLoginCircle4IV == null) {
        break missingId;
      }

      id = R.id.fingerprintLoginCircle5IV;
      ImageView fingerprintLoginCircle5IV = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintLoginCircle5IV == null) {
        break missingId;
      }

      id = R.id.fingerprintLoginCircle6IV;
      ImageView fingerprintLoginCircle6IV = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintLoginCircle6IV == null) {
        break missingId;
      }

      id = R.id.fingerprintLoginContentIV;
      ImageView fingerprintLoginContentIV = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintLoginContentIV == null) {
        break missingId;
      }

      id = R.id.fingerprintLoginTipTV;
      TextView fingerprintLoginTipTV = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintLoginTipTV == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view, so every @NonNull field the
      // constructor stores is filled.
      return new ActivityFingerprintLoginBinding((ConstraintLayout) rootView,
          fingerprintLoginChangeTV, fingerprintLoginCircle1IV, fingerprintLoginCircle2IV,
          fingerprintLoginCircle3IV, fingerprintLoginCircle4IV, fingerprintLoginCircle5IV,
          fingerprintLoginCircle6IV, fingerprintLoginContentIV, fingerprintLoginTipTV);
    }
    // Converts the id saved at the break into its full resource name for the exception message.
    // The binding is not created in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
