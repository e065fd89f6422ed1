/*
 * Gives typed access to the views of R.layout.activity_message_center: a ViewPager2, a TabLayout,
 * a status spacer and a title bar under a LinearLayout root. inflate creates the view tree, and
 * bind looks up each required child by id. A binding is created only when all four views are
 * found. A missing view raises a NullPointerException naming its resource, instead of returning a
 * partly filled binding.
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

public final class ActivityMessageCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 messageCenterPagerVP;

  @NonNull
  public final TabLayout messageCenterTab;

  @NonNull
  public final StatusSpaceView statusSpaceView;

  @NonNull
  public final TitleBarView titleBar;

  private ActivityMessageCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 messageCenterPagerVP, @NonNull TabLayout messageCenterTab,
      @NonNull StatusSpaceView statusSpaceView, @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.messageCenterPagerVP = messageCenterPagerVP;
    this.messageCenterTab = messageCenterTab;
    this.statusSpaceView = statusSpaceView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and only added afterwards. So when attachToParent
    // is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookups run in field order. If, say, messageCenterTab is absent, id still holds
    // R.id.messageCenterTab when the block is left, and the exception below names that view.
    missingId: {
      id = R.id.messageCenterPagerVP;
      ViewPager2 messageCenterPagerVP = ViewBindings.findChildViewById(rootView, id);
      if (messageCenterPagerVP == null) {
        break missingId;
      }

      id = R.id.messageCenterTab;
      TabLayout messageCenterTab = ViewBindings.findChildViewById(rootView, id);
      if (messageCenterTab == null) {
        break missingId;
      }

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

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityMessageCenterBinding((LinearLayout) rootView, messageCenterPagerVP,
          messageCenterTab, statusSpaceView, titleBar);
    }
    // Reached only through a break, so id holds the first view that was not found; getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
