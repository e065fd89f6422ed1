/*
 * Binds the backup dialog layout R.layout.dialog_backup to final fields: an ImageView, a
 * BLTextView and two TextViews under a LinearLayout root. Instances come only from the static
 * factories. inflate builds the view tree and delegates to bind, which checks that each of the
 * four children exists before calling the private constructor.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;
import com.noober.background.view.BLTextView;

public final class DialogBackupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cameraIV;

  @NonNull
  public final BLTextView dialogBackupTipBtnTV;

  @NonNull
  public final TextView dialogBackupTipTitleTV;

  @NonNull
  public final TextView dialogBackupTipsTV;

  private DialogBackupBinding(@NonNull LinearLayout rootView, @NonNull ImageView cameraIV,
      @NonNull BLTextView dialogBackupTipBtnTV, @NonNull TextView dialogBackupTipTitleTV,
      @NonNull TextView dialogBackupTipsTV) {
    this.rootView = rootView;
    this.cameraIV = cameraIV;
    this.dialogBackupTipBtnTV = dialogBackupTipBtnTV;
    this.dialogBackupTipTitleTV = dialogBackupTipTitleTV;
    this.dialogBackupTipsTV = dialogBackupTipsTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no LayoutParams for the root, so whoever adds the view
    // to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_backup, parent, false);
    // Attaching is done here rather than by the inflater, so the return value is the root view and
    // not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cameraIV;
      // findChildViewById searches below rootView. A view of another class at this id makes the
      // assignment to this typed local throw ClassCastException, rather than returning null.
      ImageView cameraIV = ViewBindings.findChildViewById(rootView, id);
      if (cameraIV == null) {
        break missingId;
      }

      id = R.id.dialogBackupTipBtnTV;
      BLTextView dialogBackupTipBtnTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackupTipBtnTV == null) {
        break missingId;
      }

      id = R.id.dialogBackupTipTitleTV;
      TextView dialogBackupTipTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackupTipTitleTV == null) {
        break missingId;
      }

      id = R.id.dialogBackupTipsTV;
      TextView dialogBackupTipsTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackupTipsTV == null) {
        break missingId;
      }

      return new DialogBackupBinding((LinearLayout) rootView, cameraIV, dialogBackupTipBtnTV,
          dialogBackupTipTitleTV, dialogBackupTipsTV);
    }
    // Reached only through a break, with id still set to the lookup that failed. getResourceName
    // turns that id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
