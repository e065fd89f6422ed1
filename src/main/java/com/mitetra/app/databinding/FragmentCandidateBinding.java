/*
 * Binds the fragment_candidate layout. Its LinearLayout root must contain a RecyclerView with id
 * rv and a SmartRefreshLayout with id smartListPagerSRL. Either inflate overload builds the tree
 * and calls bind. bind finds both views in order and throws a NullPointerException naming the
 * first absent one. A binding is returned only when both lookups succeed.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCandidateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartListPagerSRL;

  private FragmentCandidateBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout smartListPagerSRL) {
    this.rootView = rootView;
    this.rv = rv;
    this.smartListPagerSRL = smartListPagerSRL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCandidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCandidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root suitable layout params. Attaching is
    // done only by the addView below.
    View root = inflater.inflate(R.layout.fragment_candidate, parent, false);
    // When true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCandidateBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // A failed lookup breaks to the error code after the block. The success path returns inside
    // it.
    missingId: {
      // rv is checked first, so if both views are missing the message names rv.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.smartListPagerSRL;
      SmartRefreshLayout smartListPagerSRL = ViewBindings.findChildViewById(rootView, id);
      if (smartListPagerSRL == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentCandidateBinding((LinearLayout) rootView, rv, smartListPagerSRL);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
