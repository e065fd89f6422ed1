/*
 * Gives typed access to the views of the activity_browser layout: a title bar, a web page, a
 * progress bar, a pull-to-refresh container and a status spacer, all under a LinearLayout root.
 * Both inflate overloads build the view tree and pass it to bind. Bind resolves every child once
 * and throws as soon as one is absent. After that, getRoot and the public fields hand out the same
 * view objects for the binding's whole life.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;
import com.mitetra.app.components.StatusSpaceView;
import com.mitetra.app.components.TitleBarView;

public final class ActivityBrowserBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the layout. Only bind fills it, by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView activityHead;

  @NonNull
  public final WebView browserPage;

  @NonNull
  public final ProgressBar browserProgressBar;

  @NonNull
  public final SwipeRefreshLayout browserRefreshSR;

  @NonNull
  public final StatusSpaceView statusSpaceView;

  private ActivityBrowserBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView activityHead,
      @NonNull WebView browserPage, @NonNull ProgressBar browserProgressBar,
      @NonNull SwipeRefreshLayout browserRefreshSR, @NonNull StatusSpaceView statusSpaceView) {
    this.rootView = rootView;
    this.activityHead = activityHead;
    this.browserPage = browserPage;
    this.browserProgressBar = browserProgressBar;
    this.browserRefreshSR = browserRefreshSR;
    this.statusSpaceView = statusSpaceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build the root's layout
    // params from it without adding the view; any adding happens just below. When attachToParent
    // is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Ids are checked in field order. If both browser_page and statusSpaceView were absent, the
    // block exits at browser_page, so only that name reaches the exception.
    missingId: {
      id = R.id.activityHead;
      TitleBarView activityHead = ViewBindings.findChildViewById(rootView, id);
      if (activityHead == null) {
        break missingId;
      }

      id = R.id.browser_page;
      WebView browserPage = ViewBindings.findChildViewById(rootView, id);
      if (browserPage == null) {
        break missingId;
      }

      id = R.id.browserProgressBar;
      ProgressBar browserProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (browserProgressBar == null) {
        break missingId;
      }

      id = R.id.browserRefreshSR;
      SwipeRefreshLayout browserRefreshSR = ViewBindings.findChildViewById(rootView, id);
      if (browserRefreshSR == null) {
        break missingId;
      }

      id = R.id.statusSpaceView;
      StatusSpaceView statusSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (statusSpaceView == null) {
        break missingId;
      }

      // The cast requires the given view itself to be a LinearLayout; any other type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityBrowserBinding((LinearLayout) rootView, activityHead, browserPage,
          browserProgressBar, browserRefreshSR, statusSpaceView);
    }
    // getResourceName returns the full name in the form package:id/entry, so the message names the
    // exact view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
