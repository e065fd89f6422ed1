/*
 * Holds the four child views of one asset row under a root ConstraintLayout: two balance texts, a
 * logo and a name. inflate builds the row from adapter_asset and passes it to bind, which finds
 * each id in field order. bind throws a NullPointerException naming the first absent one, so any
 * binding it returns has every field set.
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

public final class AdapterAssetBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView assetBalanceMoneyTV;

  @NonNull
  public final TextView assetBalanceTV;

  @NonNull
  public final ImageView assetLogoIV;

  @NonNull
  public final TextView assetNameTV;

  private AdapterAssetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView assetBalanceMoneyTV, @NonNull TextView assetBalanceTV,
      @NonNull ImageView assetLogoIV, @NonNull TextView assetNameTV) {
    this.rootView = rootView;
    this.assetBalanceMoneyTV = assetBalanceMoneyTV;
    this.assetBalanceTV = assetBalanceTV;
    this.assetLogoIV = assetLogoIV;
    this.assetNameTV = assetNameTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // Called without a parent, the row gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params without attaching; addView below attaches only when asked.
    View root = inflater.inflate(R.layout.adapter_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAssetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // For example, a layout lacking assetBalanceTV leaves id at R.id.assetBalanceTV on exit. The
      // message then names that view, and assetLogoIV and assetNameTV are skipped.
      id = R.id.assetBalanceMoneyTV;
      TextView assetBalanceMoneyTV = ViewBindings.findChildViewById(rootView, id);
      if (assetBalanceMoneyTV == null) {
        break missingId;
      }

      id = R.id.assetBalanceTV;
      TextView assetBalanceTV = ViewBindings.findChildViewById(rootView, id);
      if (assetBalanceTV == null) {
        break missingId;
      }

      id = R.id.assetLogoIV;
      ImageView assetLogoIV = ViewBindings.findChildViewById(rootView, id);
      if (assetLogoIV == null) {
        break missingId;
      }

      id = R.id.assetNameTV;
      TextView assetNameTV = ViewBindings.findChildViewById(rootView, id);
      if (assetNameTV == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new AdapterAssetBinding((ConstraintLayout) rootView, assetBalanceMoneyTV,
          assetBalanceTV, assetLogoIV, assetNameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
