/*
 * Wraps the NFT home layout in a view binding that finds each required child view once and keeps
 * it in a public final field. Callers either call an inflate overload, which inflates the layout
 * and passes its root to bind, or call bind directly on an already inflated root. bind looks up
 * the children in a fixed order and throws as soon as one is missing, naming the resource that
 * failed. No view is looked up again after construction, so the fields stay valid for as long as
 * the root view hierarchy is kept.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mitetra.app.R;

public final class FragmentNeo3NftHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it, so the layout's top-level element must be a
   * LinearLayout or the casts in bind fail.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarIV;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final ImageView bannerIV;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CollapsingToolbarLayout descriptionCTL;

  @NonNull
  public final TextView descriptionTV;

  @NonNull
  public final ConstraintLayout headerCTL;

  /**
   * Not found by ID: bind assigns the root itself here, so motionLayout and getRoot() are the same
   * object.
   */
  @NonNull
  public final LinearLayout motionLayout;

  @NonNull
  public final TextView nftNameTV;

  @NonNull
  public final TabLayout nftProjectTL;

  @NonNull
  public final ViewPager2 nftProjectVP;

  @NonNull
  public final ImageView searchIV;

  /**
   * Typed as a plain View, so any widget class carrying this ID in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View shadowView;

  /**
   * Private, so every instance comes from bind, which has already checked that no argument is
   * null.
   */
  private FragmentNeo3NftHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarIV,
      @NonNull ImageView backIV, @NonNull ImageView bannerIV,
      @NonNull CoordinatorLayout coordinator, @NonNull CollapsingToolbarLayout descriptionCTL,
      @NonNull TextView descriptionTV, @NonNull ConstraintLayout headerCTL,
      @NonNull LinearLayout motionLayout, @NonNull TextView nftNameTV,
      @NonNull TabLayout nftProjectTL, @NonNull ViewPager2 nftProjectVP,
      @NonNull ImageView searchIV, @NonNull View shadowView) {
    this.rootView = rootView;
    this.avatarIV = avatarIV;
    this.backIV = backIV;
    this.bannerIV = bannerIV;
    this.coordinator = coordinator;
    this.descriptionCTL = descriptionCTL;
    this.descriptionTV = descriptionTV;
    this.headerCTL = headerCTL;
    this.motionLayout = motionLayout;
    this.nftNameTV = nftNameTV;
    this.nftProjectTL = nftProjectTL;
    this.nftProjectVP = nftProjectVP;
    this.searchIV = searchIV;
    this.shadowView = shadowView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNeo3NftHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNeo3NftHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand afterwards, so bind
    // receives the layout root and not the parent. If attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_neo3_nft_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNeo3NftHomeBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a break it names exactly the view that was
    // not found.
    int id;
    // Each lookup that returns null breaks out of this labeled block to the throw below. Reaching
    // the return means every checked child exists.
    missingId: {
      id = R.id.avatarIV;
      ImageView avatarIV = ViewBindings.findChildViewById(rootView, id);
      if (avatarIV == null) {
        break missingId;
      }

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

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.descriptionCTL;
      CollapsingToolbarLayout descriptionCTL = ViewBindings.findChildViewById(rootView, id);
      if (descriptionCTL == null) {
        break missingId;
      }

      id = R.id.descriptionTV;
      TextView descriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTV == null) {
        break missingId;
      }

      id = R.id.headerCTL;
      ConstraintLayout headerCTL = ViewBindings.findChildViewById(rootView, id);
      if (headerCTL == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a LinearLayout throws
      // ClassCastException here, not the missing-view error.
      LinearLayout motionLayout = (LinearLayout) rootView;

      id = R.id.nftNameTV;
      TextView nftNameTV = ViewBindings.findChildViewById(rootView, id);
      if (nftNameTV == null) {
        break missingId;
      }

      id = R.id.nftProjectTL;
      TabLayout nftProjectTL = ViewBindings.findChildViewById(rootView, id);
      if (nftProjectTL == null) {
        break missingId;
      }

      id = R.id.nftProjectVP;
      ViewPager2 nftProjectVP = ViewBindings.findChildViewById(rootView, id);
      if (nftProjectVP == null) {
        break missingId;
      }

      id = R.id.searchIV;
      ImageView searchIV = ViewBindings.findChildViewById(rootView, id);
      if (searchIV == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      return new FragmentNeo3NftHomeBinding((LinearLayout) rootView, avatarIV, backIV, bannerIV,
          coordinator, descriptionCTL, descriptionTV, headerCTL, motionLayout, nftNameTV,
          nftProjectTL, nftProjectVP, searchIV, shadowView);
    }
    // Converts the numeric ID into its full resource name so the exception message is readable,
    // for example "package:id/searchIV".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
