/*
 * Gives typed access to the views of the adapter_nft layout, whose root is a ConstraintLayout.
 * bind looks up the count, logo and name views by id and uses the root itself as nftItemBox, then
 * either builds the binding or throws an exception naming the first id it could not find. The
 * inflate methods create the layout and pass its root to bind.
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

public final class AdapterNftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nftCountTV;

  /**
   * Same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final ConstraintLayout nftItemBox;

  @NonNull
  public final ImageView nftLogoIV;

  @NonNull
  public final TextView nftNameTV;

  private AdapterNftBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nftCountTV,
      @NonNull ConstraintLayout nftItemBox, @NonNull ImageView nftLogoIV,
      @NonNull TextView nftNameTV) {
    this.rootView = rootView;
    this.nftCountTV = nftCountTV;
    this.nftItemBox = nftItemBox;
    this.nftLogoIV = nftLogoIV;
    this.nftNameTV = nftNameTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must add getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides layout parameters here; attaching happens through addView,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_nft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNftBinding bind(@NonNull View rootView) {
    // Leaving the block early means a required child view is missing; id names it.
    int id;
    missingId: {
      id = R.id.nftCountTV;
      TextView nftCountTV = ViewBindings.findChildViewById(rootView, id);
      if (nftCountTV == null) {
        break missingId;
      }

      // The item box is the root itself rather than a child, so there is no lookup and no
      // missing-id check; a root that is not a ConstraintLayout fails this cast with
      // ClassCastException before nftLogoIV is looked up.
      ConstraintLayout nftItemBox = (ConstraintLayout) rootView;

      id = R.id.nftLogoIV;
      ImageView nftLogoIV = ViewBindings.findChildViewById(rootView, id);
      if (nftLogoIV == null) {
        break missingId;
      }

      id = R.id.nftNameTV;
      TextView nftNameTV = ViewBindings.findChildViewById(rootView, id);
      if (nftNameTV == null) {
        break missingId;
      }

      return new AdapterNftBinding((ConstraintLayout) rootView, nftCountTV, nftItemBox, nftLogoIV,
          nftNameTV);
    }
    // id still holds the lookup that failed; for example, it is R.id.nftLogoIV when only the logo
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
