/*
 * Gives typed access to the text views of the wallet guard layout under a ConstraintLayout root,
 * two of them using the BLTextView subclass. Both inflate overloads build the view tree and pass
 * it to bind. bind looks up every id in one fixed sequence, then either returns a binding holding
 * all seven views or throws an exception that names the first id it could not find. After that the
 * fields never change, since all are final.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;
import com.noober.background.view.BLTextView;

public final class ActivityWalletGuardBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView walletGuardAgreeTV;

  @NonNull
  public final TextView walletGuardAppNameTV;

  /**
   * Declared as BLTextView, so the generic lookup's result is cast to that type at assignment. A
   * plain TextView under this id would fail with a ClassCastException.
   */
  @NonNull
  public final BLTextView walletGuardCreateTV;

  @NonNull
  public final BLTextView walletGuardImportTV;

  @NonNull
  public final TextView walletGuardLanguagesLabelTV;

  @NonNull
  public final TextView walletGuardLanguagesTV;

  @NonNull
  public final TextView walletGuardTitleTV;

  private ActivityWalletGuardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView walletGuardAgreeTV, @NonNull TextView walletGuardAppNameTV,
      @NonNull BLTextView walletGuardCreateTV, @NonNull BLTextView walletGuardImportTV,
      @NonNull TextView walletGuardLanguagesLabelTV, @NonNull TextView walletGuardLanguagesTV,
      @NonNull TextView walletGuardTitleTV) {
    this.rootView = rootView;
    this.walletGuardAgreeTV = walletGuardAgreeTV;
    this.walletGuardAppNameTV = walletGuardAppNameTV;
    this.walletGuardCreateTV = walletGuardCreateTV;
    this.walletGuardImportTV = walletGuardImportTV;
    this.walletGuardLanguagesLabelTV = walletGuardLanguagesLabelTV;
    this.walletGuardLanguagesTV = walletGuardLanguagesTV;
    this.walletGuardTitleTV = walletGuardTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletGuardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller has to attach getRoot() to a window or container on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to the parent explicitly, so the view handed to bind is always
    // the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.activity_wallet_guard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletGuardBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // Each id is written to the shared id variable before its lookup, so after a break, id still
      // holds the one that failed. With both the title and the app name missing, only the app name
      // is reported, because it is checked first.
      id = R.id.walletGuardAgreeTV;
      TextView walletGuardAgreeTV = ViewBindings.findChildViewById(rootView, id);
      if (walletGuardAgreeTV == null) {
        break missingId;
      }

      id = R.id.walletGuardAppNameTV;
      TextView walletGuardAppNameTV = ViewBindings.findChildViewById(rootView, id);
      if (walletGuardAppNameTV == null) {
        break missingId;
      }

      id = R.id.walletGuardCreateTV;
      BLTextView walletGuardCreateTV = ViewBindings.findChildViewById(rootView, id);
      if (walletGuardCreateTV == null) {
        break missingId;
      }

      id = R.id.walletGuardImportTV;
      BLTextView walletGuardImportTV = ViewBindings.findChildViewById(rootView, id);
      if (walletGuardImportTV == null) {
        break missingId;
      }

      id = R.id.walletGuardLanguagesLabelTV;
      TextView walletGuardLanguagesLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (walletGuardLanguagesLabelTV == null) {
        break missingId;
      }

      id = R.id.walletGuardLanguagesTV;
      TextView walletGuardLanguagesTV = ViewBindings.findChildViewById(rootView, id);
      if (walletGuardLanguagesTV == null) {
        break missingId;
      }

      id = R.id.walletGuardTitleTV;
      TextView walletGuardTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (walletGuardTitleTV == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups pass. A root that is not a ConstraintLayout
      // therefore throws a ClassCastException rather than the missing-view exception.
      return new ActivityWalletGuardBinding((ConstraintLayout) rootView, walletGuardAgreeTV,
          walletGuardAppNameTV, walletGuardCreateTV, walletGuardImportTV,
          walletGuardLanguagesLabelTV, walletGuardLanguagesTV, walletGuardTitleTV);
    }
    // Resolves the failing numeric id to a readable name such as package:id/walletGuardTitleTV for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
