/*
 * Binds the views of the dialog_transfer_contact_myaddr layout to typed fields so callers can
 * reach them without doing their own lookups. Either inflate overload creates the view tree and
 * hands it to bind. bind looks up each required child by ID and stops at the first one it cannot
 * find; when all are found it builds a holder whose fields never change. The root must be a
 * LinearLayout, because bind casts it, and getRoot returns that same view.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class DialogTransferContactMyaddrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLConstraintLayout dialogTransferContactLL;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final BLTextView titleTV;

  private DialogTransferContactMyaddrBinding(@NonNull LinearLayout rootView,
      @NonNull BLConstraintLayout dialogTransferContactLL, @NonNull View line,
      @NonNull RecyclerView rv, @NonNull BLTextView titleTV) {
    this.rootView = rootView;
    this.dialogTransferContactLL = dialogTransferContactLL;
    this.line = line;
    this.rv = rv;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransferContactMyaddrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransferContactMyaddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_transfer_contact_myaddr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransferContactMyaddrBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break out of this block it still holds the ID of the
    // first view that was not found. The later views are then not searched.
    missingId: {
      id = R.id.dialogTransferContactLL;
      BLConstraintLayout dialogTransferContactLL = ViewBindings.findChildViewById(rootView, R.id.dialogTransferContactLL);
      if (dialogTransferContactLL == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, R.id.rv);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleTV;
      BLTextView titleTV = ViewBindings.findChildViewById(rootView, R.id.titleTV);
      if (titleTV == null) {
        break missingId;
      }

      return new DialogTransferContactMyaddrBinding((LinearLayout) rootView, dialogTransferContactLL,
          line, rv, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
