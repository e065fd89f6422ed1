/*
 * Wraps the root LinearLayoutCompat of activity_neo2_nft, and exposes no child views. inflate
 * creates the view and optionally attaches it; bind then checks it for null and casts it.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.mitetra.app.R;

public final class ActivityNeo2NftBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ActivityNeo2NftBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNeo2NftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNeo2NftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params are built for it, but attaching is done by hand below.
    // If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_neo2_nft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNeo2NftBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a LinearLayoutCompat.
    return new ActivityNeo2NftBinding((LinearLayoutCompat) rootView);
  }
}
