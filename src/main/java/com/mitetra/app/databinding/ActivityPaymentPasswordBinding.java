/*
 * View binding for the activity_payment_password layout: a ConstraintLayout root holding a title
 * bar, a LinearLayout box, an EditText and a tips TextView. inflate creates the tree without
 * attaching it during inflation and then calls bind. bind checks the four children in declaration
 * order and returns a binding only when all are present. Otherwise it throws naming the first
 * missing view. getRoot returns the root cast to ConstraintLayout.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;
import com.mitetra.app.components.TitleBarView;

public final class ActivityPaymentPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBarView activityHead;

  @NonNull
  public final LinearLayout paymentPasswordNumberBoxLL;

  @NonNull
  public final EditText paymentPasswordNumberEditET;

  @NonNull
  public final TextView paymentPasswordTipsTV;

  private ActivityPaymentPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarView activityHead, @NonNull LinearLayout paymentPasswordNumberBoxLL,
      @NonNull EditText paymentPasswordNumberEditET, @NonNull TextView paymentPasswordTipsTV) {
    this.rootView = rootView;
    this.activityHead = activityHead;
    this.paymentPasswordNumberBoxLL = paymentPasswordNumberBoxLL;
    this.paymentPasswordNumberEditET = paymentPasswordNumberEditET;
    this.paymentPasswordTipsTV = paymentPasswordTipsTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree that the caller must attach itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so root stays the layout's own root for bind; the parent, if
    // any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_payment_password, parent, false);
    // Needs a non-null parent; with a null one, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentPasswordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each null lookup breaks to the throw after this block, so a binding exists only when all
    // four views were found.
    missingId: {
      id = R.id.activityHead;
      TitleBarView activityHead = ViewBindings.findChildViewById(rootView, id);
      if (activityHead == null) {
        break missingId;
      }

      id = R.id.paymentPasswordNumberBoxLL;
      LinearLayout paymentPasswordNumberBoxLL = ViewBindings.findChildViewById(rootView, id);
      if (paymentPasswordNumberBoxLL == null) {
        break missingId;
      }

      id = R.id.paymentPasswordNumberEditET;
      EditText paymentPasswordNumberEditET = ViewBindings.findChildViewById(rootView, id);
      if (paymentPasswordNumberEditET == null) {
        break missingId;
      }

      id = R.id.paymentPasswordTipsTV;
      TextView paymentPasswordTipsTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentPasswordTipsTV == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityPaymentPasswordBinding((ConstraintLayout) rootView, activityHead,
          paymentPasswordNumberBoxLL, paymentPasswordNumberEditET, paymentPasswordTipsTV);
    }
    // Resolves the id that failed into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
