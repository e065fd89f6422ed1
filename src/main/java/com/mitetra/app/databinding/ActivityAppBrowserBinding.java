/*
 * Gives typed access to the views of the activity_app_browser layout: back, close and menu icons,
 * a progress bar, a status space view, a title text and a WebView. The inflate overloads inflate
 * the layout without attaching it, attach it by hand when asked, and hand the root to bind. bind
 * resolves the seven children in a fixed order and throws on the first one it cannot find. The
 * root must be a LinearLayout for the cast in bind to succeed.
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
import com.mitetra.app.components.StatusSpaceView;

/**
 * activity_app_browser.xml
 *   @layout/activity_app_browser
 */
public final class ActivityAppBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final ImageView menuIV;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final StatusSpaceView statusSpaceView;

  @NonNull
  public final TextView titleTV;

  /**
   * The page content view; it is held here only as a reference, and nothing in this class
   * configures it.
   */
  @NonNull
  public final WebView webView;

  private ActivityAppBrowserBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIV,
      @NonNull ImageView closeIV, @NonNull ImageView menuIV, @NonNull ProgressBar progressBar,
      @NonNull StatusSpaceView statusSpaceView, @NonNull TextView titleTV,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.closeIV = closeIV;
    this.menuIV = menuIV;
    this.progressBar = progressBar;
    this.statusSpaceView = statusSpaceView;
    this.titleTV = titleTV;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root. The caller attaches the root, for example by passing getRoot()
    // to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent so that parent's layout params apply, but inflate does
    // not attach it. That way the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_app_browser, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppBrowserBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so that after a break it identifies the missing view.
    int id;
    missingId: {
      // The lookups run in field order, so if both backIV and webView are missing, only backIV is
      // reported.
      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.closeIV;
      ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.menuIV;
      ImageView menuIV = ViewBindings.findChildViewById(rootView, id);
      if (menuIV == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.statusSpaceView;
      StatusSpaceView statusSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (statusSpaceView == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Every child was found. The root cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      return new ActivityAppBrowserBinding((LinearLayout) rootView, backIV, closeIV, menuIV,
          progressBar, statusSpaceView, titleTV, webView);
    }
    // getResourceName gives the full name of the missing id, and the exception carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
