/*
 * Binds the dialog_address_wallet_type layout, a LinearLayout root around one RecyclerView,
 * dialogWalletTypeListRV. inflate builds the views and hands the root to bind, which finds the
 * RecyclerView or throws with its resource name.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;

public final class DialogAddressWalletTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view reference is kept here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView dialogWalletTypeListRV;

  private DialogAddressWalletTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dialogWalletTypeListRV) {
    this.rootView = rootView;
    this.dialogWalletTypeListRV = dialogWalletTypeListRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressWalletTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressWalletTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that inflate returns the layout's root and not the
    // parent; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_address_wallet_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressWalletTypeBinding bind(@NonNull View rootView) {
    RecyclerView dialogWalletTypeListRV = ViewBindings.findChildViewById(rootView, R.id.dialogWalletTypeListRV);
    if (dialogWalletTypeListRV == null) {
      String missingId = rootView.getResources().getResourceName(R.id.dialogWalletTypeListRV);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new DialogAddressWalletTypeBinding((LinearLayout) rootView, dialogWalletTypeListRV);
  }
}
