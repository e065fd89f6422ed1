/*
 * Binds one row layout, R.layout.dialog_bottom_menu_item, whose LinearLayout root holds a single
 * required TextView. inflate inflates it and delegates to bind, which throws if that TextView is
 * absent.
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

public final class DialogBottomMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogBottomMenuItemTV;

  private DialogBottomMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogBottomMenuItemTV) {
    this.rootView = rootView;
    this.dialogBottomMenuItemTV = dialogBottomMenuItemTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Each call inflates a fresh view tree, which gives one binding per row. With attachToParent
    // true the row is added to parent, and a null parent then fails.
    View root = inflater.inflate(R.layout.dialog_bottom_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup, so any thrown message names this id.
      id = R.id.dialogBottomMenuItemTV;
      TextView dialogBottomMenuItemTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomMenuItemTV == null) {
        break missingId;
      }

      return new DialogBottomMenuItemBinding((LinearLayout) rootView, dialogBottomMenuItemTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
