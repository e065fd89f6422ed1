/*
 * Gives typed access to the views of the dialog_transfer_pass layout under a LinearLayout root: a
 * title, a close icon, a password field inside a TextInputLayout, tip text, a confirm button and a
 * divider. The inflate overloads create the tree from that layout and pass it to bind. bind
 * resolves eight required children in a fixed order and either returns one immutable holder or
 * throws. Instances come only from these static factories, since the constructor is private.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.mitetra.app.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class DialogTransferPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final BLTextView confirmTV;

  @NonNull
  public final View line;

  @NonNull
  public final EditText passwordET;

  @NonNull
  public final TextInputLayout pwdTIL;

  @NonNull
  public final TextView tipTV;

  @NonNull
  public final BLTextView titleTV;

  @NonNull
  public final BLConstraintLayout transferPassCL;

  private DialogTransferPassBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIV,
      @NonNull BLTextView confirmTV, @NonNull View line, @NonNull EditText passwordET,
      @NonNull TextInputLayout pwdTIL, @NonNull TextView tipTV, @NonNull BLTextView titleTV,
      @NonNull BLConstraintLayout transferPassCL) {
    this.rootView = rootView;
    this.closeIV = closeIV;
    this.confirmTV = confirmTV;
    this.line = line;
    this.passwordET = passwordET;
    this.pwdTIL = pwdTIL;
    this.tipTV = tipTV;
    this.titleTV = titleTV;
    this.transferPassCL = transferPassCL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransferPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransferPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_transfer_pass, parent, false);
    // Attaching happens here instead of in the inflater call. With attachToParent true and a null
    // parent, this line throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransferPassBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id before searching, so a break leaves id naming the first
    // missing view. For example, if closeIV is found but confirmTV is not, the message reports
    // confirmTV and no later views are searched.
    missingId: {
      id = R.id.closeIV;
      ImageView closeIV = ViewBindings.findChildViewById(rootView, R.id.closeIV);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.confirmTV;
      BLTextView confirmTV = ViewBindings.findChildViewById(rootView, R.id.confirmTV);
      if (confirmTV == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.passwordET;
      EditText passwordET = ViewBindings.findChildViewById(rootView, R.id.passwordET);
      if (passwordET == null) {
        break missingId;
      }

      id = R.id.pwdTIL;
      TextInputLayout pwdTIL = ViewBindings.findChildViewById(rootView, R.id.pwdTIL);
      if (pwdTIL == null) {
        break missingId;
      }

      id = R.id.tipTV;
      TextView tipTV = ViewBindings.findChildViewById(rootView, R.id.tipTV);
      if (tipTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      BLTextView titleTV = ViewBindings.findChildViewById(rootView, R.id.titleTV);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.transferPassCL;
      BLConstraintLayout transferPassCL = ViewBindings.findChildViewById(rootView, R.id.transferPassCL);
      if (transferPassCL == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type fails here with
      // a ClassCastException, after all the children were found.
      return new DialogTransferPassBinding((LinearLayout) rootView, closeIV, confirmTV, line,
          passwordET, pwdTIL, tipTV, titleTV, transferPassCL);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception text
    // identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
