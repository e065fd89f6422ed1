/*
 * Binds the fragment_assets_list layout, whose LinearLayout root holds one required RecyclerView,
 * exposed as assetsRV. Either inflate overload builds the tree and passes it to bind. bind throws
 * a NullPointerException naming the list's id when that view is absent.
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

public final class FragmentAssetsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView assetsRV;

  private FragmentAssetsListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView assetsRV) {
    this.rootView = rootView;
    this.assetsRV = assetsRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below; passing the parent still gives the root matching
    // layout params.
    View root = inflater.inflate(R.layout.fragment_assets_list, parent, false);
    // A true flag with a null parent fails with a NullPointerException inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetsListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // Even with a single lookup, the break jumps to the error path, and success returns from
    // inside the block.
    missingId: {
      id = R.id.assetsRV;
      RecyclerView assetsRV = ViewBindings.findChildViewById(rootView, id);
      if (assetsRV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentAssetsListBinding((LinearLayout) rootView, assetsRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
