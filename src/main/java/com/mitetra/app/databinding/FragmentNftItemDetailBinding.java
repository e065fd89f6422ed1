/*
 * Gives typed access to the fragment_nft_item_detail layout, whose root is a ConstraintLayout.
 * Both inflate methods end in bind. bind looks up eight children by id in a fixed order, stops at
 * the first one that is absent, and otherwise casts the root and builds the object. Every
 * reference is final, so later changes to the tree are not reflected in this object.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;
import com.noober.background.view.BLTextView;

public final class FragmentNftItemDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final ImageView bannerIV;

  @NonNull
  public final View line;

  @NonNull
  public final BLTextView sendTV;

  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView tokenDescriptionTV;

  @NonNull
  public final ImageView tokenIV;

  @NonNull
  public final TextView tokenNameTV;

  /**
   * Private, so the only way to get an instance is through bind, after every child was found.
   */
  private FragmentNftItemDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIV, @NonNull ImageView bannerIV, @NonNull View line,
      @NonNull BLTextView sendTV, @NonNull View shadowView, @NonNull TextView tokenDescriptionTV,
      @NonNull ImageView tokenIV, @NonNull TextView tokenNameTV) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.bannerIV = bannerIV;
    this.line = line;
    this.sendTV = sendTV;
    this.shadowView = shadowView;
    this.tokenDescriptionTV = tokenDescriptionTV;
    this.tokenIV = tokenIV;
    this.tokenNameTV = tokenNameTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNftItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done separately with addView, while the parent is passed to the inflater only so
   * it can build the root's LayoutParams.
   */
  @NonNull
  public static FragmentNftItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nft_item_detail, parent, false);
    // A null parent combined with attachToParent true makes parent.addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNftItemDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The order of lookups decides which id is reported. If both sendTV and tokenIV are missing,
    // the block breaks at sendTV first, so the message names sendTV only.
    missingId: {
      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.bannerIV;
      ImageView bannerIV = ViewBindings.findChildViewById(rootView, id);
      if (bannerIV == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.sendTV;
      // The result is cast to BLTextView, so a view with this id of another class throws
      // ClassCastException rather than reaching the null check.
      BLTextView sendTV = ViewBindings.findChildViewById(rootView, id);
      if (sendTV == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tokenDescriptionTV;
      TextView tokenDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (tokenDescriptionTV == null) {
        break missingId;
      }

      id = R.id.tokenIV;
      ImageView tokenIV = ViewBindings.findChildViewById(rootView, id);
      if (tokenIV == null) {
        break missingId;
      }

      id = R.id.tokenNameTV;
      TextView tokenNameTV = ViewBindings.findChildViewById(rootView, id);
      if (tokenNameTV == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eight lookups succeed. Another root
      // type throws ClassCastException at this point.
      return new FragmentNftItemDetailBinding((ConstraintLayout) rootView, backIV, bannerIV, line,
          sendTV, shadowView, tokenDescriptionTV, tokenIV, tokenNameTV);
    }
    // id still holds the failed lookup, and getResourceName turns it into a package:type/entry
    // name. For example, a missing tokenNameTV gives a message ending in id/tokenNameTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
