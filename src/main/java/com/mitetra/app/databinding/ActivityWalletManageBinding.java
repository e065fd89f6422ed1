/*
 * Binds the wallet management layout under a ConstraintLayout root: two MyTextView actions, a
 * RecyclerView, a status spacer, a switch text and a title bar. inflate creates the tree and
 * passes it to bind. bind looks up six children by id in one fixed order and either builds the
 * binding or throws an exception naming the first missing id. The RecyclerView is only located
 * here: no adapter is attached by this class, so the caller must supply one before the list can
 * show items.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;
import com.mitetra.app.components.MyTextView;
import com.mitetra.app.components.StatusSpaceView;
import com.mitetra.app.components.TitleBarView;

public final class ActivityWalletManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as MyTextView. The lookup's result is cast to that type, so a view of another class
   * under this id throws a ClassCastException.
   */
  @NonNull
  public final MyTextView createTV;

  @NonNull
  public final MyTextView importTV;

  /**
   * Only found and stored here. Nothing in this class gives it an adapter.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final StatusSpaceView statusSpaceView;

  @NonNull
  public final TextView switchTV;

  @NonNull
  public final TitleBarView titleBar;

  private ActivityWalletManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView createTV, @NonNull MyTextView importTV, @NonNull RecyclerView rv,
      @NonNull StatusSpaceView statusSpaceView, @NonNull TextView switchTV,
      @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.createTV = createTV;
    this.importTV = importTV;
    this.rv = rv;
    this.statusSpaceView = statusSpaceView;
    this.switchTV = switchTV;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the result detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root rather than the parent. Attachment
    // is done by addView when requested.
    View root = inflater.inflate(R.layout.activity_wallet_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletManageBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // Each lookup first records its id in the shared variable, so a break reports exactly the
      // view that failed. When several views are missing, the earliest in this order is named.
      id = R.id.createTV;
      MyTextView createTV = ViewBindings.findChildViewById(rootView, id);
      if (createTV == null) {
        break missingId;
      }

      id = R.id.importTV;
      MyTextView importTV = ViewBindings.findChildViewById(rootView, id);
      if (importTV == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.statusSpaceView;
      StatusSpaceView statusSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (statusSpaceView == null) {
        break missingId;
      }

      id = R.id.switchTV;
      TextView switchTV = ViewBindings.findChildViewById(rootView, id);
      if (switchTV == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A root of another type then throws a
      // ClassCastException instead of the missing-view exception.
      return new ActivityWalletManageBinding((ConstraintLayout) rootView, createTV, importTV, rv,
          statusSpaceView, switchTV, titleBar);
    }
    // Produces a readable name such as package:id/rv for the exception, in place of the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
