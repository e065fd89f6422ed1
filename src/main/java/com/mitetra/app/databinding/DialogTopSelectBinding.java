/*
 * Binds the dialog_top_select layout, a LinearLayout root holding a RecyclerView and a shadow
 * view. inflate delegates to bind, which looks both ids up and either returns a binding holding
 * them or throws, naming the absent one.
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

public final class DialogTopSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView topPopupListRV;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View topPopupShadowView;

  private DialogTopSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView topPopupListRV, @NonNull View topPopupShadowView) {
    this.rootView = rootView;
    this.topPopupListRV = topPopupListRV;
    this.topPopupShadowView = topPopupShadowView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; when attachToParent is true, it must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.dialog_top_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // The list is checked before the shadow view, so if both are missing the message names
    // topPopupListRV.
    missingId: {
      id = R.id.topPopupListRV;
      RecyclerView topPopupListRV = ViewBindings.findChildViewById(rootView, id);
      if (topPopupListRV == null) {
        break missingId;
      }

      id = R.id.topPopupShadowView;
      View topPopupShadowView = ViewBindings.findChildViewById(rootView, id);
      if (topPopupShadowView == null) {
        break missingId;
      }

      // Both lookups have succeeded; the root must still be a LinearLayout or the cast throws.
      return new DialogTopSelectBinding((LinearLayout) rootView, topPopupListRV,
          topPopupShadowView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
