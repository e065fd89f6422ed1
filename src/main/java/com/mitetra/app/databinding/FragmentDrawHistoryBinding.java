/*
 * Binds the fragment_draw_history layout. Its ConstraintLayout root must contain a RecyclerView,
 * drawHistoryRV, and a SmartRefreshLayout, smartListPagerSRL. Both inflate overloads pass the new
 * tree to bind. bind looks up the two views in order and throws a NullPointerException naming the
 * first absent id.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDrawHistoryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView drawHistoryRV;

  @NonNull
  public final SmartRefreshLayout smartListPagerSRL;

  private FragmentDrawHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView drawHistoryRV, @NonNull SmartRefreshLayout smartListPagerSRL) {
    this.rootView = rootView;
    this.drawHistoryRV = drawHistoryRV;
    this.smartListPagerSRL = smartListPagerSRL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Passing the parent still lets the root get layout params
    // for it.
    View root = inflater.inflate(R.layout.fragment_draw_history, parent, false);
    // A true flag requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrawHistoryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // A failed lookup breaks to the error code below. Success returns from inside the block.
    missingId: {
      // drawHistoryRV is checked first, so it is the id reported when both views are missing.
      id = R.id.drawHistoryRV;
      RecyclerView drawHistoryRV = ViewBindings.findChildViewById(rootView, id);
      if (drawHistoryRV == null) {
        break missingId;
      }

      id = R.id.smartListPagerSRL;
      SmartRefreshLayout smartListPagerSRL = ViewBindings.findChildViewById(rootView, id);
      if (smartListPagerSRL == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentDrawHistoryBinding((ConstraintLayout) rootView, drawHistoryRV,
          smartListPagerSRL);
    }
    // Reached only through a break, with id still set to the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
