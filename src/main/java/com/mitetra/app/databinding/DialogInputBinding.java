/*
 * Binds the dialog_input layout, a LinearLayout root holding three TextViews, an EditText, a
 * TextInputLayout and two plain Views. inflate builds the view tree and hands it to bind. bind
 * resolves the seven children in declaration order and stops at the first missing one. A
 * successful bind returns an instance whose public final fields never change afterwards.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.mitetra.app.R;

public final class DialogInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogConfirmCancelTV;

  @NonNull
  public final TextView dialogConfirmEnterTV;

  /**
   * Typed as plain View, so bind only requires an element with this ID to exist, whatever its
   * class; widget-specific methods need a cast.
   */
  @NonNull
  public final View dialogConfirmLine;

  @NonNull
  public final View dialogConfirmVerticalLine;

  @NonNull
  public final EditText dialogInputET;

  @NonNull
  public final TextInputLayout dialogInputTIL;

  @NonNull
  public final TextView dialogInputTitleTV;

  private DialogInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogConfirmCancelTV, @NonNull TextView dialogConfirmEnterTV,
      @NonNull View dialogConfirmLine, @NonNull View dialogConfirmVerticalLine,
      @NonNull EditText dialogInputET, @NonNull TextInputLayout dialogInputTIL,
      @NonNull TextView dialogInputTitleTV) {
    this.rootView = rootView;
    this.dialogConfirmCancelTV = dialogConfirmCancelTV;
    this.dialogConfirmEnterTV = dialogConfirmEnterTV;
    this.dialogConfirmLine = dialogConfirmLine;
    this.dialogConfirmVerticalLine = dialogConfirmVerticalLine;
    this.dialogInputET = dialogInputET;
    this.dialogInputTIL = dialogInputTIL;
    this.dialogInputTitleTV = dialogInputTitleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached; the boolean only decides whether addView runs
    // afterwards, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Lookups run in the same order as the constructor parameters. When several views are missing,
    // the error names the earliest in this sequence, e.g. dialogConfirmCancelTV before
    // dialogInputET.
    missingId: {
      id = R.id.dialogConfirmCancelTV;
      TextView dialogConfirmCancelTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmCancelTV == null) {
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

      // This ID uses the snake_case resource name while the field is camelCase. Renaming the
      // layout entry means changing this reference, not the field.
      id = R.id.dialog_confirm_vertical_line;
      View dialogConfirmVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmVerticalLine == null) {
        break missingId;
      }

      id = R.id.dialogInputET;
      EditText dialogInputET = ViewBindings.findChildViewById(rootView, id);
      if (dialogInputET == null) {
        break missingId;
      }

      id = R.id.dialogInputTIL;
      TextInputLayout dialogInputTIL = ViewBindings.findChildViewById(rootView, id);
      if (dialogInputTIL == null) {
        break missingId;
      }

      id = R.id.dialogInputTitleTV;
      TextView dialogInputTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogInputTitleTV == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's top element is a LinearLayout; otherwise a
      // ClassCastException is thrown after all seven lookups have passed.
      return new DialogInputBinding((LinearLayout) rootView, dialogConfirmCancelTV,
          dialogConfirmEnterTV, dialogConfirmLine, dialogConfirmVerticalLine, dialogInputET,
          dialogInputTIL, dialogInputTitleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers catching that type also catch a missing-view
    // failure caused by a mismatched layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
