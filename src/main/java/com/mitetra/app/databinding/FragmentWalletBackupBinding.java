/*
 * Binds the views of the fragment_wallet_backup layout to typed fields so callers reach them
 * without looking them up by ID. The usual path is inflate, which inflates the layout unattached
 * and hands its root to bind. bind looks up each of the five child views in turn and builds the
 * binding only when every one is found; otherwise it throws, naming the first view it could not
 * find. getRoot returns the same root, cast to ConstraintLayout.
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
import com.noober.background.view.BLTextView;

/**
 * Holds only final view references, set once in the constructor and never reassigned afterwards.
 */
public final class FragmentWalletBackupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView walletBackupCompleteTV;

  @NonNull
  public final ImageView walletBackupQrCodeIV;

  @NonNull
  public final TextView walletBackupTipsTV;

  @NonNull
  public final TextView walletBackupTitleTV;

  @NonNull
  public final BLTextView walletBackupWifTV;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these
   * arguments is null.
   */
  private FragmentWalletBackupBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView walletBackupCompleteTV, @NonNull ImageView walletBackupQrCodeIV,
      @NonNull TextView walletBackupTipsTV, @NonNull TextView walletBackupTitleTV,
      @NonNull BLTextView walletBackupWifTV) {
    this.rootView = rootView;
    this.walletBackupCompleteTV = walletBackupCompleteTV;
    this.walletBackupQrCodeIV = walletBackupQrCodeIV;
    this.walletBackupTipsTV = walletBackupTipsTV;
    this.walletBackupTitleTV = walletBackupTitleTV;
    this.walletBackupWifTV = walletBackupWifTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBackupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the inflated root is neither attached nor
    // given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that the call returns the layout's own root
    // rather than the parent; attaching is then done by hand, and bind receives the layout root in
    // both cases.
    View root = inflater.inflate(R.layout.fragment_wallet_backup, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBackupBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so after a break out of the labelled block it
    // still names the view that was missing.
    int id;
    missingId: {
      id = R.id.walletBackupCompleteTV;
      BLTextView walletBackupCompleteTV = ViewBindings.findChildViewById(rootView, id);
      if (walletBackupCompleteTV == null) {
        break missingId;
      }

      id = R.id.walletBackupQrCodeIV;
      ImageView walletBackupQrCodeIV = ViewBindings.findChildViewById(rootView, id);
      if (walletBackupQrCodeIV == null) {
        break missingId;
      }

      id = R.id.walletBackupTipsTV;
      TextView walletBackupTipsTV = ViewBindings.findChildViewById(rootView, id);
      if (walletBackupTipsTV == null) {
        break missingId;
      }

      id = R.id.walletBackupTitleTV;
      TextView walletBackupTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (walletBackupTitleTV == null) {
        break missingId;
      }

      id = R.id.walletBackupWifTV;
      BLTextView walletBackupWifTV = ViewBindings.findChildViewById(rootView, id);
      if (walletBackupWifTV == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is of another type fails here
      // with a ClassCastException.
      return new FragmentWalletBackupBinding((ConstraintLayout) rootView,
          walletBackupCompleteTV, walletBackupQrCodeIV, walletBackupTipsTV, walletBackupTitleTV,
          walletBackupWifTV);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
