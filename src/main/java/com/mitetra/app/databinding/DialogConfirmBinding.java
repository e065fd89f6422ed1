/*
 * Holds typed references to the confirm dialog's root LinearLayout, its title, content, cancel and
 * enter texts, and its two divider views. inflate builds the view tree and passes the root to
 * bind. bind must find all six children, or it throws a NullPointerException naming the first one
 * missing. Callers then use the public final fields and getRoot.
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

public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogConfirmCancelTV;

  @NonNull
  public final TextView dialogConfirmContentTV;

  @NonNull
  public final TextView dialogConfirmEnterTV;

  /**
   * Typed as a plain View because the divider needs no widget methods, so any view type in the
   * layout satisfies it.
   */
  @NonNull
  public final View dialogConfirmLine;

  @NonNull
  public final TextView dialogConfirmTitleTV;

  @NonNull
  public final View dialogConfirmVerticalLine;

  private DialogConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogConfirmCancelTV, @NonNull TextView dialogConfirmContentTV,
      @NonNull TextView dialogConfirmEnterTV, @NonNull View dialogConfirmLine,
      @NonNull TextView dialogConfirmTitleTV, @NonNull View dialogConfirmVerticalLine) {
    this.rootView = rootView;
    this.dialogConfirmCancelTV = dialogConfirmCancelTV;
    this.dialogConfirmContentTV = dialogConfirmContentTV;
    this.dialogConfirmEnterTV = dialogConfirmEnterTV;
    this.dialogConfirmLine = dialogConfirmLine;
    this.dialogConfirmTitleTV = dialogConfirmTitleTV;
    this.dialogConfirmVerticalLine = dialogConfirmVerticalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout params; attaching is
    // done by addView below, and a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; on the first null result, id holds that view's resource id and
    // control jumps past the return.
    missingId: {
      id = R.id.dialogConfirmCancelTV;
      TextView dialogConfirmCancelTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmCancelTV == null) {
        break missingId;
      }

      id = R.id.dialogConfirmContentTV;
      TextView dialogConfirmContentTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmContentTV == null) {
        break missingId;
      }

      id = R.id.dialogConfirmEnterTV;
      TextView dialogConfirmEnterTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmEnterTV == null) {
        break missingId;
      }

      id = R.id.dialogConfirmLine;
      View dialogConfirmLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmLine == null) {
        break missingId;
      }

      id = R.id.dialogConfirmTitleTV;
      TextView dialogConfirmTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmTitleTV == null) {
        break missingId;
      }

      // This view is looked up by the id dialog_confirm_vertical_line, unlike the camel-case ids
      // above, so renaming that id in the layout must be matched here.
      id = R.id.dialog_confirm_vertical_line;
      View dialogConfirmVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmVerticalLine == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; casting rootView assumes the layout root is a
      // LinearLayout.
      return new DialogConfirmBinding((LinearLayout) rootView, dialogConfirmCancelTV,
          dialogConfirmContentTV, dialogConfirmEnterTV, dialogConfirmLine, dialogConfirmTitleTV,
          dialogConfirmVerticalLine);
    }
    // getResourceName turns the recorded id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
