/*
 * Finds six required child views of activity_neo3_dapp_browser and keeps them, with the
 * LinearLayout root, in final fields. inflate creates the layout, attaches it to the parent only
 * on request, then defers to bind. bind either returns a binding with every view present or
 * throws.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;

public final class ActivityNeo3DappBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appBrowserCloseIV;

  @NonNull
  public final ImageView appBrowserMenuIV;

  @NonNull
  public final WebView appBrowserPageWB;

  @NonNull
  public final ProgressBar appBrowserProgressBarPB;

  @NonNull
  public final TextView appBrowserTitleTV;

  @NonNull
  public final ImageView backIV;

  /**
   * Private, so instances come only from bind, after each view has been found non-null.
   */
  private ActivityNeo3DappBrowserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView appBrowserCloseIV, @NonNull ImageView appBrowserMenuIV,
      @NonNull WebView appBrowserPageWB, @NonNull ProgressBar appBrowserProgressBarPB,
      @NonNull TextView appBrowserTitleTV, @NonNull ImageView backIV) {
    this.rootView = rootView;
    this.appBrowserCloseIV = appBrowserCloseIV;
    this.appBrowserMenuIV = appBrowserMenuIV;
    this.appBrowserPageWB = appBrowserPageWB;
    this.appBrowserProgressBarPB = appBrowserProgressBarPB;
    this.appBrowserTitleTV = appBrowserTitleTV;
    this.backIV = backIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNeo3DappBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNeo3DappBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below. If attachToParent is true and
    // parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_neo3_dapp_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNeo3DappBrowserBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails it still holds the id of the missing
    // view.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path after it, so reaching
    // the return means all six views were found. The checks run in field order, so if several
    // views are missing, only the first one in this order is reported.
    missingId: {
      id = R.id.appBrowserCloseIV;
      ImageView appBrowserCloseIV = ViewBindings.findChildViewById(rootView, id);
      if (appBrowserCloseIV == null) {
        break missingId;
      }

      id = R.id.appBrowserMenuIV;
      ImageView appBrowserMenuIV = ViewBindings.findChildViewById(rootView, id);
      if (appBrowserMenuIV == null) {
        break missingId;
      }

      id = R.id.appBrowserPageWB;
      WebView appBrowserPageWB = ViewBindings.findChildViewById(rootView, id);
      if (appBrowserPageWB == null) {
        break missingId;
      }

      id = R.id.appBrowserProgressBarPB;
      ProgressBar appBrowserProgressBarPB = ViewBindings.findChildViewById(rootView, id);
      if (appBrowserProgressBarPB == null) {
        break missingId;
      }

      id = R.id.appBrowserTitleTV;
      TextView appBrowserTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (appBrowserTitleTV == null) {
        break missingId;
      }

      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when every child was
      // found.
      return new ActivityNeo3DappBrowserBinding((LinearLayout) rootView, appBrowserCloseIV,
          appBrowserMenuIV, appBrowserPageWB, appBrowserProgressBarPB, appBrowserTitleTV, backIV);
    }
    // Turns the numeric id into its resource name, so the message names the view rather than
    // showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
