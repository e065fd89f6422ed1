/*
 * Binds the block_tx_detail_item layout, a LinearLayout root with a content LinearLayout and a
 * label TextView. inflate turns the layout resource into views and hands the root to bind. bind
 * finds both children by id and constructs the binding, or throws naming the first one that is
 * missing.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;

public final class BlockTxDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout blockTxDetailContentLL;

  @NonNull
  public final TextView blockTxDetailLabelTV;

  private BlockTxDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout blockTxDetailContentLL, @NonNull TextView blockTxDetailLabelTV) {
    this.rootView = rootView;
    this.blockTxDetailContentLL = blockTxDetailContentLL;
    this.blockTxDetailLabelTV = blockTxDetailLabelTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockTxDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockTxDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the layout root that bind
    // expects; attaching is done separately below.
    View root = inflater.inflate(R.layout.block_tx_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockTxDetailItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Content is checked before label, so if both are missing the error names
    // blockTxDetailContentLL, because the first break leaves id at that value.
    missingId: {
      id = R.id.blockTxDetailContentLL;
      LinearLayout blockTxDetailContentLL = ViewBindings.findChildViewById(rootView, id);
      if (blockTxDetailContentLL == null) {
        break missingId;
      }

      id = R.id.blockTxDetailLabelTV;
      TextView blockTxDetailLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (blockTxDetailLabelTV == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new BlockTxDetailItemBinding((LinearLayout) rootView, blockTxDetailContentLL,
          blockTxDetailLabelTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
