/*
 * Gives typed access to the adapter_recommend_app layout, a LinearLayout root holding an image and
 * a name text. bind looks up the image, takes the root itself as adapterRecommendAppLL, and then
 * looks up the name text. It builds the binding only when both children exist and otherwise throws
 * an exception naming the missing id. The inflate methods create the layout and pass its root to
 * bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;

public final class AdapterRecommendAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adapterRecommendAppIV;

  /**
   * Same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout adapterRecommendAppLL;

  @NonNull
  public final TextView adapterRecommendAppNameTV;

  private AdapterRecommendAppBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adapterRecommendAppIV, @NonNull LinearLayout adapterRecommendAppLL,
      @NonNull TextView adapterRecommendAppNameTV) {
    this.rootView = rootView;
    this.adapterRecommendAppIV = adapterRecommendAppIV;
    this.adapterRecommendAppLL = adapterRecommendAppLL;
    this.adapterRecommendAppNameTV = adapterRecommendAppNameTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecommendAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecommendAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides layout parameters; addView below attaches, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_recommend_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecommendAppBinding bind(@NonNull View rootView) {
    // Leaving the block early means a required child view is missing; id names it.
    int id;
    missingId: {
      id = R.id.adapterRecommendAppIV;
      ImageView adapterRecommendAppIV = ViewBindings.findChildViewById(rootView, id);
      if (adapterRecommendAppIV == null) {
        break missingId;
      }

      // This cast runs only after the image was found, so a missing image is reported before a
      // root of the wrong type could raise ClassCastException.
      LinearLayout adapterRecommendAppLL = (LinearLayout) rootView;

      id = R.id.adapterRecommendAppNameTV;
      TextView adapterRecommendAppNameTV = ViewBindings.findChildViewById(rootView, id);
      if (adapterRecommendAppNameTV == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new AdapterRecommendAppBinding((LinearLayout) rootView, adapterRecommendAppIV,
          adapterRecommendAppLL, adapterRecommendAppNameTV);
    }
    // id is R.id.adapterRecommendAppIV or R.id.adapterRecommendAppNameTV, whichever lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
