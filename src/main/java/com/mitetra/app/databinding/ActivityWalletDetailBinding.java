/*
 * Wraps the wallet detail layout so callers reach its status spacer, title bar and container
 * through typed fields instead of repeated id lookups. Either inflate overload builds the view
 * tree and hands it to bind, which resolves each child once and throws if one is absent. getRoot
 * then returns the top of that tree.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;
import com.mitetra.app.components.StatusSpaceView;
import com.mitetra.app.components.TitleBarView;

public final class ActivityWalletDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final StatusSpaceView statusSpaceView;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child with
   * this id, so changing one changes the other.
   */
  @NonNull
  public final LinearLayoutCompat walletDetail;

  private ActivityWalletDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StatusSpaceView statusSpaceView, @NonNull TitleBarView titleBar,
      @NonNull LinearLayoutCompat walletDetail) {
    this.rootView = rootView;
    this.statusSpaceView = statusSpaceView;
    this.titleBar = titleBar;
    this.walletDetail = walletDetail;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the result is detached and the caller must put getRoot() into a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params. The view is
    // added below when asked, so bind always receives the inflated view rather than the parent
    // that LayoutInflater would return on true.
    View root = inflater.inflate(R.layout.activity_wallet_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletDetailBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // Checks run in a fixed order and stop at the first absent view, so only that id reaches the
      // exception.
      id = R.id.statusSpaceView;
      StatusSpaceView statusSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (statusSpaceView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat. Any other root type fails here with a
      // ClassCastException, not the missing-view exception.
      LinearLayoutCompat walletDetail = (LinearLayoutCompat) rootView;

      return new ActivityWalletDetailBinding((LinearLayoutCompat) rootView, statusSpaceView,
          titleBar, walletDetail);
    }
    // getResourceName turns the numeric id into its full name, such as package:id/titleBar, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
