/*
 * Binds the activity_setting_general layout: inflate builds the tree, and bind looks up the title
 * bar, list and status space by id. bind throws on the first one missing and then builds an
 * immutable holder of typed references. The root serves both as getRoot's result and as
 * walletReceiptLL.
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
import com.mitetra.app.components.StatusSpaceView;
import com.mitetra.app.components.TitleBarView;

public final class ActivitySettingGeneralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView activityHead;

  @NonNull
  public final RecyclerView menuPagerRV;

  @NonNull
  public final StatusSpaceView statusSpaceView;

  /**
   * Set by bind to the root view itself, not to a child.
   */
  @NonNull
  public final LinearLayout walletReceiptLL;

  private ActivitySettingGeneralBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarView activityHead, @NonNull RecyclerView menuPagerRV,
      @NonNull StatusSpaceView statusSpaceView, @NonNull LinearLayout walletReceiptLL) {
    this.rootView = rootView;
    this.activityHead = activityHead;
    this.menuPagerRV = menuPagerRV;
    this.statusSpaceView = statusSpaceView;
    this.walletReceiptLL = walletReceiptLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the addView below attaches when asked, and
    // needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_setting_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingGeneralBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it names the view that was not
    // found; the order here decides which missing view is reported first.
    missingId: {
      id = R.id.activityHead;
      TitleBarView activityHead = ViewBindings.findChildViewById(rootView, id);
      if (activityHead == null) {
        break missingId;
      }

      id = R.id.menuPagerRV;
      RecyclerView menuPagerRV = ViewBindings.findChildViewById(rootView, id);
      if (menuPagerRV == null) {
        break missingId;
      }

      id = R.id.statusSpaceView;
      StatusSpaceView statusSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (statusSpaceView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      LinearLayout walletReceiptLL = (LinearLayout) rootView;

      return new ActivitySettingGeneralBinding((LinearLayout) rootView, activityHead, menuPagerRV,
          statusSpaceView, walletReceiptLL);
    }
    // The failure surfaces as a NullPointerException whose message carries the missing id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
