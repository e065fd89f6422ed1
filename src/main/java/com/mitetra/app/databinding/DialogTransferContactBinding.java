/*
 * Binds the dialog_transfer_contact layout: a LinearLayout root with a BLConstraintLayout, a
 * RecyclerView, two BLTextViews and a divider typed as View. Both inflate overloads build the tree
 * and call bind. bind checks five ids in order and either creates the binding with all of them or
 * throws, naming the first that is absent. The fields are final, so they keep pointing at the
 * views found during bind.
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

public final class DialogTransferContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLTextView bottomTV;

  @NonNull
  public final BLConstraintLayout dialogTransferContactLL;

  @NonNull
  public final RecyclerView dialogTransferContactListRV;

  @NonNull
  public final BLTextView dialogTransferContactTitleTV;

  /**
   * Typed as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View line;

  /**
   * Private; bind is the only caller, and it passes only views it has already found.
   */
  private DialogTransferContactBinding(@NonNull LinearLayout rootView,
      @NonNull BLTextView bottomTV, @NonNull BLConstraintLayout dialogTransferContactLL,
      @NonNull RecyclerView dialogTransferContactListRV,
      @NonNull BLTextView dialogTransferContactTitleTV, @NonNull View line) {
    this.rootView = rootView;
    this.bottomTV = bottomTV;
    this.dialogTransferContactLL = dialogTransferContactLL;
    this.dialogTransferContactListRV = dialogTransferContactListRV;
    this.dialogTransferContactTitleTV = dialogTransferContactTitleTV;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransferContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransferContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; with attachToParent true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_transfer_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransferContactBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // The order is bottomTV, then the container, the list, the title and the line, so the first
    // absent view in that order is the one reported.
    missingId: {
      id = R.id.bottomTV;
      BLTextView bottomTV = ViewBindings.findChildViewById(rootView, id);
      if (bottomTV == null) {
        break missingId;
      }

      id = R.id.dialogTransferContactLL;
      BLConstraintLayout dialogTransferContactLL = ViewBindings.findChildViewById(rootView, id);
      if (dialogTransferContactLL == null) {
        break missingId;
      }

      id = R.id.dialogTransferContactListRV;
      RecyclerView dialogTransferContactListRV = ViewBindings.findChildViewById(rootView, id);
      if (dialogTransferContactListRV == null) {
        break missingId;
      }

      id = R.id.dialogTransferContactTitleTV;
      BLTextView dialogTransferContactTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogTransferContactTitleTV == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException.
      return new DialogTransferContactBinding((LinearLayout) rootView, bottomTV,
          dialogTransferContactLL, dialogTransferContactListRV, dialogTransferContactTitleTV, line);
    }
    // id holds the failing view's id and is resolved to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
