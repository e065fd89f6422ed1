/*
 * Binds the block_status_space layout, a LinearLayout root that holds one required view,
 * statusBarSpaceView. inflate builds the tree and passes its root to bind, which looks up that
 * single child and returns the pair or throws.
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

import com.mitetra.app.R;

public final class BlockStatusSpaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View statusBarSpaceView;

  private BlockStatusSpaceBinding(@NonNull LinearLayout rootView,
      @NonNull View statusBarSpaceView) {
    this.rootView = rootView;
    this.statusBarSpaceView = statusBarSpaceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockStatusSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockStatusSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root for bind; any
    // attaching happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.block_status_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockStatusSpaceBinding bind(@NonNull View rootView) {
    // With only one child to find, the check is inline rather than in a labeled block; null means
    // the id is not under rootView, and its resource name goes into the error.
    View statusBarSpaceView = ViewBindings.findChildViewById(rootView, R.id.statusBarSpaceView);
    if (statusBarSpaceView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.statusBarSpaceView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new BlockStatusSpaceBinding((LinearLayout) rootView, statusBarSpaceView);
  }
}
