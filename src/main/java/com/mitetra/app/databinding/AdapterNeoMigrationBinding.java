/*
 * Binds an asset row whose ConstraintLayout root holds an asset icon, a name TextView and a
 * balance TextView. Both inflate overloads build R.layout.adapter_neo_migration and pass it to
 * bind. bind looks up the three children by id and exposes the root a second time as itemLayout,
 * so itemLayout and getRoot() return the same object.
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

public final class AdapterNeoMigrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fromAssetBalanceTV;

  @NonNull
  public final ImageView fromAssetIV;

  @NonNull
  public final TextView fromAssetNameTV;

  /**
   * Not a separate child: it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  private AdapterNeoMigrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fromAssetBalanceTV, @NonNull ImageView fromAssetIV,
      @NonNull TextView fromAssetNameTV, @NonNull ConstraintLayout itemLayout) {
    this.rootView = rootView;
    this.fromAssetBalanceTV = fromAssetBalanceTV;
    this.fromAssetIV = fromAssetIV;
    this.fromAssetNameTV = fromAssetNameTV;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNeoMigrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNeoMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it when attachToParent is true, and a null parent
    // then throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_neo_migration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNeoMigrationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // For example, if fromAssetIV is missing, id holds R.id.fromAssetIV, the name view is never
    // searched, and the message ends with <package>:id/fromAssetIV.
    missingId: {
      id = R.id.fromAssetBalanceTV;
      TextView fromAssetBalanceTV = ViewBindings.findChildViewById(rootView, id);
      if (fromAssetBalanceTV == null) {
        break missingId;
      }

      id = R.id.fromAssetIV;
      ImageView fromAssetIV = ViewBindings.findChildViewById(rootView, id);
      if (fromAssetIV == null) {
        break missingId;
      }

      id = R.id.fromAssetNameTV;
      TextView fromAssetNameTV = ViewBindings.findChildViewById(rootView, id);
      if (fromAssetNameTV == null) {
        break missingId;
      }

      // No lookup or missing-view check applies to itemLayout, because it is the root itself. A
      // root of another type throws ClassCastException here, after all three children were found.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      return new AdapterNeoMigrationBinding((ConstraintLayout) rootView, fromAssetBalanceTV,
          fromAssetIV, fromAssetNameTV, itemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
