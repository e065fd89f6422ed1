/*
 * Binds the bottom apps menu dialog layout: a LinearLayout root containing a FrameLayout and a
 * nested LinearLayout, both required. inflate loads R.layout.dialog_bottom_apps_menu and hands the
 * root to bind. bind looks the two children up in order and throws if either is absent.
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

public final class DialogBottomAppsMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout dialogBottomAppsMenuCancelFL;

  /**
   * This child is distinct from the root that getRoot returns, even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout dialogBottomAppsMenuLL;

  private DialogBottomAppsMenuBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout dialogBottomAppsMenuCancelFL,
      @NonNull LinearLayout dialogBottomAppsMenuLL) {
    this.rootView = rootView;
    this.dialogBottomAppsMenuCancelFL = dialogBottomAppsMenuCancelFL;
    this.dialogBottomAppsMenuLL = dialogBottomAppsMenuLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomAppsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomAppsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_apps_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomAppsMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialogBottomAppsMenuCancelFL;
      // If this first lookup fails, id still holds its value, so the error names this child and
      // the second lookup never runs.
      FrameLayout dialogBottomAppsMenuCancelFL = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomAppsMenuCancelFL == null) {
        break missingId;
      }

      id = R.id.dialogBottomAppsMenuLL;
      LinearLayout dialogBottomAppsMenuLL = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomAppsMenuLL == null) {
        break missingId;
      }

      // The root is cast without a type check. A layout whose top element is another class throws
      // ClassCastException instead of the missing-view error.
      return new DialogBottomAppsMenuBinding((LinearLayout) rootView, dialogBottomAppsMenuCancelFL,
          dialogBottomAppsMenuLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
