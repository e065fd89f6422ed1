/*
 * Binds the dialog_input_name layout, whose root is a FrameLayout, to an ImageView, an EditText, a
 * TextInputLayout, two BLTextView widgets from the com.noober.background library and a plain View.
 * Callers either inflate, which feeds the new tree into bind, or call bind directly on a view they
 * already hold. Both paths run the same six ID checks before the private constructor stores the
 * views.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.mitetra.app.R;
import com.noober.background.view.BLTextView;

public final class DialogInputNameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final EditText dialogInputET;

  /**
   * Declared as BLTextView, so the layout element with this ID must be that class or a subclass. A
   * plain TextView there makes the assignment in bind fail with a ClassCastException instead of
   * the missing-view error.
   */
  @NonNull
  public final BLTextView dialogInputEnterTV;

  @NonNull
  public final TextInputLayout dialogInputTIL;

  @NonNull
  public final BLTextView dialogInputTitleTV;

  @NonNull
  public final View line;

  private DialogInputNameBinding(@NonNull FrameLayout rootView, @NonNull ImageView backIV,
      @NonNull EditText dialogInputET, @NonNull BLTextView dialogInputEnterTV,
      @NonNull TextInputLayout dialogInputTIL, @NonNull BLTextView dialogInputTitleTV,
      @NonNull View line) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.dialogInputET = dialogInputET;
    this.dialogInputEnterTV = dialogInputEnterTV;
    this.dialogInputTIL = dialogInputTIL;
    this.dialogInputTitleTV = dialogInputTitleTV;
    this.line = line;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving placement of the returned root to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_input_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputNameBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // A null result for any ID breaks out of this block with id still holding that ID; only a run
    // where every lookup succeeds reaches the return.
    missingId: {
      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.dialogInputET;
      EditText dialogInputET = ViewBindings.findChildViewById(rootView, id);
      if (dialogInputET == null) {
        break missingId;
      }

      id = R.id.dialogInputEnterTV;
      BLTextView dialogInputEnterTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogInputEnterTV == null) {
        break missingId;
      }

      id = R.id.dialogInputTIL;
      TextInputLayout dialogInputTIL = ViewBindings.findChildViewById(rootView, id);
      if (dialogInputTIL == null) {
        break missingId;
      }

      id = R.id.dialogInputTitleTV;
      BLTextView dialogInputTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogInputTitleTV == null) {
        break missingId;
      }

      // line is the last check, so a layout missing only this View still fails, after the five
      // preceding lookups have succeeded.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, which lets getRoot return it with that type and
      // spares callers a cast.
      return new DialogInputNameBinding((FrameLayout) rootView, backIV, dialogInputET,
          dialogInputEnterTV, dialogInputTIL, dialogInputTitleTV, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
