/*
 * Binds the dialog_add_wallet_type layout, a LinearLayout root holding three text views. Two are
 * typed as BLTextView from an imported library and one as a plain TextView. inflate creates the
 * views and passes the root to bind. bind finds the three children by id in order and constructs
 * the binding, or throws naming the first id that is missing.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;
import com.noober.background.view.BLTextView;

public final class DialogAddWalletTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed BLTextView, so the view with this id in the layout must be a BLTextView; any other type
   * throws ClassCastException when bind assigns it.
   */
  @NonNull
  public final BLTextView dialogWalletTypeNeo2TV;

  @NonNull
  public final TextView dialogWalletTypeNeo3TV;

  @NonNull
  public final BLTextView dialogWalletTypeTitleTV;

  private DialogAddWalletTypeBinding(@NonNull LinearLayout rootView,
      @NonNull BLTextView dialogWalletTypeNeo2TV, @NonNull TextView dialogWalletTypeNeo3TV,
      @NonNull BLTextView dialogWalletTypeTitleTV) {
    this.rootView = rootView;
    this.dialogWalletTypeNeo2TV = dialogWalletTypeNeo2TV;
    this.dialogWalletTypeNeo3TV = dialogWalletTypeNeo3TV;
    this.dialogWalletTypeTitleTV = dialogWalletTypeTitleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddWalletTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddWalletTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind; attaching with a
    // null parent throws on the next line.
    View root = inflater.inflate(R.layout.dialog_add_wallet_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddWalletTypeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.dialogWalletTypeNeo2TV;
      BLTextView dialogWalletTypeNeo2TV = ViewBindings.findChildViewById(rootView, id);
      if (dialogWalletTypeNeo2TV == null) {
        break missingId;
      }

      id = R.id.dialogWalletTypeNeo3TV;
      TextView dialogWalletTypeNeo3TV = ViewBindings.findChildViewById(rootView, id);
      if (dialogWalletTypeNeo3TV == null) {
        break missingId;
      }

      id = R.id.dialogWalletTypeTitleTV;
      BLTextView dialogWalletTypeTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogWalletTypeTitleTV == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout; arguments follow the
      // constructor order dialogWalletTypeNeo2TV, dialogWalletTypeNeo3TV, dialogWalletTypeTitleTV.
      return new DialogAddWalletTypeBinding((LinearLayout) rootView, dialogWalletTypeNeo2TV,
          dialogWalletTypeNeo3TV, dialogWalletTypeTitleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
