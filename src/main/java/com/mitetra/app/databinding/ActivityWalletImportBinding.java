/*
 * Binds the wallet import layout: a title bar, a status spacer, a tab strip and a ViewPager2
 * pager, all under a LinearLayout root. inflate builds the tree and delegates to bind, which finds
 * each of the four children by id in order and throws on the first absent one. No code here
 * connects the tab strip to the pager or sets the pager's adapter, so the caller has to wire them
 * together after binding.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.mitetra.app.R;
import com.mitetra.app.components.StatusSpaceView;
import com.mitetra.app.components.TitleBarView;

public final class ActivityWalletImportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The title bar is stored under the id activityHead, and bind looks it up by exactly that id.
   */
  @NonNull
  public final TitleBarView activityHead;

  @NonNull
  public final StatusSpaceView statusSpaceView;

  /**
   * Found only by id. Pages and their count come from whatever adapter the caller later assigns.
   */
  @NonNull
  public final ViewPager2 walletImportPagerVP;

  @NonNull
  public final TabLayout walletImportTab;

  private ActivityWalletImportBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarView activityHead, @NonNull StatusSpaceView statusSpaceView,
      @NonNull ViewPager2 walletImportPagerVP, @NonNull TabLayout walletImportTab) {
    this.rootView = rootView;
    this.activityHead = activityHead;
    this.statusSpaceView = statusSpaceView;
    this.walletImportPagerVP = walletImportPagerVP;
    this.walletImportTab = walletImportTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletImportBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent. The caller is responsible for placing getRoot() in the
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that bind always receives the inflated LinearLayout itself.
    // Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_wallet_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletImportBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // The id variable is set before each lookup so that a break leaves it holding the missing
      // view's id. Earlier ids in this order win when several are missing.
      id = R.id.activityHead;
      TitleBarView activityHead = ViewBindings.findChildViewById(rootView, id);
      if (activityHead == null) {
        break missingId;
      }

      id = R.id.statusSpaceView;
      StatusSpaceView statusSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (statusSpaceView == null) {
        break missingId;
      }

      id = R.id.walletImportPagerVP;
      ViewPager2 walletImportPagerVP = ViewBindings.findChildViewById(rootView, id);
      if (walletImportPagerVP == null) {
        break missingId;
      }

      id = R.id.walletImportTab;
      TabLayout walletImportTab = ViewBindings.findChildViewById(rootView, id);
      if (walletImportTab == null) {
        break missingId;
      }

      // Casting the root happens last, so a non-LinearLayout root passes all four lookups and then
      // fails with a ClassCastException.
      return new ActivityWalletImportBinding((LinearLayout) rootView, activityHead, statusSpaceView,
          walletImportPagerVP, walletImportTab);
    }
    // The message carries the full resource name of the first missing id, for example
    // package:id/walletImportTab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
