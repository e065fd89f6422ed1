/*
 * Binds the bottom menu dialog layout: a LinearLayout root with a FrameLayout and two LinearLayout
 * children. inflate loads R.layout.dialog_bottom_menu and returns the result of bind. bind looks
 * up the three children in order and throws a NullPointerException naming the first absent one.
 * Otherwise it builds the binding.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;

public final class DialogBottomMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout dialogBottomMenuCancel;

  @NonNull
  public final LinearLayout dialogBottomMenuOperatingLL;

  @NonNull
  public final LinearLayout dialogBottomMenuShareLL;

  private DialogBottomMenuBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout dialogBottomMenuCancel,
      @NonNull LinearLayout dialogBottomMenuOperatingLL,
      @NonNull LinearLayout dialogBottomMenuShareLL) {
    this.rootView = rootView;
    this.dialogBottomMenuCancel = dialogBottomMenuCancel;
    this.dialogBottomMenuOperatingLL = dialogBottomMenuOperatingLL;
    this.dialogBottomMenuShareLL = dialogBottomMenuShareLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no parent-derived LayoutParams and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is written R.id.dialog_bottom_menu_cancel while the field is
      // dialogBottomMenuCancel. Renaming the layout id requires changing this line, whereas the
      // other ids keep the field's spelling.
      id = R.id.dialog_bottom_menu_cancel;
      FrameLayout dialogBottomMenuCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomMenuCancel == null) {
        break missingId;
      }

      id = R.id.dialogBottomMenuOperatingLL;
      LinearLayout dialogBottomMenuOperatingLL = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomMenuOperatingLL == null) {
        break missingId;
      }

      id = R.id.dialogBottomMenuShareLL;
      LinearLayout dialogBottomMenuShareLL = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomMenuShareLL == null) {
        break missingId;
      }

      // The fields are final and set once here, so the binding always refers to the views found in
      // this call.
      return new DialogBottomMenuBinding((LinearLayout) rootView, dialogBottomMenuCancel,
          dialogBottomMenuOperatingLL, dialogBottomMenuShareLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
