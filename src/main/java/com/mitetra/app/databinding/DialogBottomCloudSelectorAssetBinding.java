/*
 * Binds the bottom cloud asset selector dialog: a LinearLayout root with a header
 * ConstraintLayout, an ImageView, a RecyclerView and two TextViews. Callers use inflate, which
 * loads R.layout.dialog_bottom_cloud_selector_asset and passes the root to bind, or they call bind
 * on an existing root. bind resolves the five children in field order and only then builds the
 * instance. Every public field is therefore non-null once construction succeeds.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;

public final class DialogBottomCloudSelectorAssetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottomCloudSelectorAssetCloseIV;

  @NonNull
  public final ConstraintLayout bottomCloudSelectorAssetHeadCL;

  /**
   * Holds the view only. This class sets no adapter or layout manager, and a RecyclerView shows no
   * items until the caller sets both.
   */
  @NonNull
  public final RecyclerView bottomCloudSelectorAssetPagerRV;

  @NonNull
  public final TextView bottomCloudSelectorAssetSaveTV;

  @NonNull
  public final TextView bottomCloudSelectorAssetTitleTV;

  private DialogBottomCloudSelectorAssetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bottomCloudSelectorAssetCloseIV,
      @NonNull ConstraintLayout bottomCloudSelectorAssetHeadCL,
      @NonNull RecyclerView bottomCloudSelectorAssetPagerRV,
      @NonNull TextView bottomCloudSelectorAssetSaveTV,
      @NonNull TextView bottomCloudSelectorAssetTitleTV) {
    this.rootView = rootView;
    this.bottomCloudSelectorAssetCloseIV = bottomCloudSelectorAssetCloseIV;
    this.bottomCloudSelectorAssetHeadCL = bottomCloudSelectorAssetHeadCL;
    this.bottomCloudSelectorAssetPagerRV = bottomCloudSelectorAssetPagerRV;
    this.bottomCloudSelectorAssetSaveTV = bottomCloudSelectorAssetSaveTV;
    this.bottomCloudSelectorAssetTitleTV = bottomCloudSelectorAssetTitleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomCloudSelectorAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomCloudSelectorAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only determines the root's LayoutParams.
    // Adding the view to the parent happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_cloud_selector_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomCloudSelectorAssetBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, each failed lookup breaks out with id still set, skipping the
    // constructor and falling through to the throw. A new required child needs its own lookup
    // inside this block and a matching constructor parameter.
    missingId: {
      id = R.id.bottomCloudSelectorAssetCloseIV;
      ImageView bottomCloudSelectorAssetCloseIV = ViewBindings.findChildViewById(rootView, id);
      if (bottomCloudSelectorAssetCloseIV == null) {
        break missingId;
      }

      id = R.id.bottomCloudSelectorAssetHeadCL;
      ConstraintLayout bottomCloudSelectorAssetHeadCL = ViewBindings.findChildViewById(rootView, id);
      if (bottomCloudSelectorAssetHeadCL == null) {
        break missingId;
      }

      id = R.id.bottomCloudSelectorAssetPagerRV;
      RecyclerView bottomCloudSelectorAssetPagerRV = ViewBindings.findChildViewById(rootView, id);
      if (bottomCloudSelectorAssetPagerRV == null) {
        break missingId;
      }

      id = R.id.bottomCloudSelectorAssetSaveTV;
      TextView bottomCloudSelectorAssetSaveTV = ViewBindings.findChildViewById(rootView, id);
      if (bottomCloudSelectorAssetSaveTV == null) {
        break missingId;
      }

      id = R.id.bottomCloudSelectorAssetTitleTV;
      TextView bottomCloudSelectorAssetTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (bottomCloudSelectorAssetTitleTV == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new DialogBottomCloudSelectorAssetBinding((LinearLayout) rootView,
          bottomCloudSelectorAssetCloseIV, bottomCloudSelectorAssetHeadCL,
          bottomCloudSelectorAssetPagerRV, bottomCloudSelectorAssetSaveTV,
          bottomCloudSelectorAssetTitleTV);
    }
    // Resources.getResourceName gives the id's full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
