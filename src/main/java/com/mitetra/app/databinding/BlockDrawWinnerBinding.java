/*
 * Binds the block_draw_winner layout, a LinearLayout root holding a RecyclerView and a TextView.
 * Callers get an instance from inflate, which hands the inflated root to bind, or from calling
 * bind on an existing view. bind checks the RecyclerView first and then the TextView, so when both
 * are absent the exception names the RecyclerView id.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;

public final class BlockDrawWinnerBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns that type without a cast at the call site.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView blockDrawWinnerListRV;

  @NonNull
  public final TextView blockDrawWinnerPrizeTV;

  private BlockDrawWinnerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView blockDrawWinnerListRV, @NonNull TextView blockDrawWinnerPrizeTV) {
    this.rootView = rootView;
    this.blockDrawWinnerListRV = blockDrawWinnerListRV;
    this.blockDrawWinnerPrizeTV = blockDrawWinnerPrizeTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockDrawWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockDrawWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false here even when attachToParent is true, because the addView
    // below does the attaching. That branch needs a non-null parent.
    View root = inflater.inflate(R.layout.block_draw_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockDrawWinnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.blockDrawWinnerListRV;
      // The generic lookup is assigned to RecyclerView, which adds a checked cast, so a view of
      // another type under this id throws ClassCastException.
      RecyclerView blockDrawWinnerListRV = ViewBindings.findChildViewById(rootView, id);
      if (blockDrawWinnerListRV == null) {
        break missingId;
      }

      id = R.id.blockDrawWinnerPrizeTV;
      TextView blockDrawWinnerPrizeTV = ViewBindings.findChildViewById(rootView, id);
      if (blockDrawWinnerPrizeTV == null) {
        break missingId;
      }

      // The cast to LinearLayout is reached only after both children are found, so a wrong root
      // type is reported after any missing child.
      return new BlockDrawWinnerBinding((LinearLayout) rootView, blockDrawWinnerListRV,
          blockDrawWinnerPrizeTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
