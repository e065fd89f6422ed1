/*
 * Maps the dialog_wallet_type layout, a title and two option texts under a LinearLayout root, to
 * typed fields. The inflate overloads create the tree and delegate to bind. bind finds the three
 * children in order and throws, naming the first absent ID, if any is missing. The fields are
 * final and set once by the private constructor, so a binding always points at the views of a
 * single inflated tree.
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

public final class DialogWalletTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogWalletTypeNeo2TV;

  @NonNull
  public final TextView dialogWalletTypeNeo3TV;

  @NonNull
  public final TextView dialogWalletTypeTitleTV;

  private DialogWalletTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogWalletTypeNeo2TV, @NonNull TextView dialogWalletTypeNeo3TV,
      @NonNull TextView dialogWalletTypeTitleTV) {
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
  public static DialogWalletTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the addView below is the only attach step. A null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.dialog_wallet_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletTypeBinding bind(@NonNull View rootView) {
    int id;
    // On the first failed lookup the break skips the remaining searches and the constructor. For
    // example, a layout lacking dialogWalletTypeNeo3TV reports that ID and never searches for the
    // title.
    missingId: {
      id = R.id.dialogWalletTypeNeo2TV;
      TextView dialogWalletTypeNeo2TV = ViewBindings.findChildViewById(rootView, R.id.dialogWalletTypeNeo2TV);
      if (dialogWalletTypeNeo2TV == null) {
        break missingId;
      }

      id = R.id.dialogWalletTypeNeo3TV;
      TextView dialogWalletTypeNeo3TV = ViewBindings.findChildViewById(rootView, R.id.dialogWalletTypeNeo3TV);
      if (dialogWalletTypeNeo3TV == null) {
        break missingId;
      }

      id = R.id.dialogWalletTypeTitleTV;
      TextView dialogWalletTypeTitleTV = ViewBindings.findChildViewById(rootView, R.id.dialogWalletTypeTitleTV);
      if (dialogWalletTypeTitleTV == null) {
        break missingId;
      }

      return new DialogWalletTypeBinding((LinearLayout) rootView, dialogWalletTypeNeo2TV,
          dialogWalletTypeNeo3TV, dialogWalletTypeTitleTV);
    }
    // Resolves the recorded ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
