/*
 * Binds the fragment_dialog_browser_menu layout, whose root is a FrameLayout. It holds five
 * required views: two ImageViews, two TextViews and a BLTextView. Either inflate overload builds
 * the tree and calls bind. bind checks each id in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. No binding is returned unless all five views exist.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;
import com.noober.background.view.BLTextView;

public final class FragmentDialogBrowserMenuBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, so callers see the FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView browserIV;

  @NonNull
  public final TextView browserTV;

  @NonNull
  public final BLTextView cancelTV;

  @NonNull
  public final ImageView refreshIV;

  @NonNull
  public final TextView refreshTV;

  private FragmentDialogBrowserMenuBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView browserIV, @NonNull TextView browserTV, @NonNull BLTextView cancelTV,
      @NonNull ImageView refreshIV, @NonNull TextView refreshTV) {
    this.rootView = rootView;
    this.browserIV = browserIV;
    this.browserTV = browserTV;
    this.cancelTV = cancelTV;
    this.refreshIV = refreshIV;
    this.refreshTV = refreshTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogBrowserMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogBrowserMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent only provides layout params for the root.
    View root = inflater.inflate(R.layout.fragment_dialog_browser_menu, parent, false);
    // Attaching requires a non-null parent; a null parent with a true flag fails with a
    // NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogBrowserMenuBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // A failed lookup breaks to the error code after the block. The only normal exit is the return
    // inside it.
    missingId: {
      // The order is browserIV, browserTV, cancelTV, refreshIV, refreshTV. If cancelTV and
      // refreshTV are both missing, the message names cancelTV.
      id = R.id.browserIV;
      ImageView browserIV = ViewBindings.findChildViewById(rootView, id);
      if (browserIV == null) {
        break missingId;
      }

      id = R.id.browserTV;
      TextView browserTV = ViewBindings.findChildViewById(rootView, id);
      if (browserTV == null) {
        break missingId;
      }

      id = R.id.cancelTV;
      BLTextView cancelTV = ViewBindings.findChildViewById(rootView, id);
      if (cancelTV == null) {
        break missingId;
      }

      id = R.id.refreshIV;
      ImageView refreshIV = ViewBindings.findChildViewById(rootView, id);
      if (refreshIV == null) {
        break missingId;
      }

      id = R.id.refreshTV;
      TextView refreshTV = ViewBindings.findChildViewById(rootView, id);
      if (refreshTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentDialogBrowserMenuBinding((FrameLayout) rootView, browserIV, browserTV,
          cancelTV, refreshIV, refreshTV);
    }
    // Reached only via a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
