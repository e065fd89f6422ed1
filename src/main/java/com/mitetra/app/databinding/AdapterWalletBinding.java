/*
 * Gives typed access to the children of the adapter_wallet layout: a BlockiesIdenticon, an
 * ImageView and two TextViews under a ConstraintLayout root. inflate turns the layout into a view
 * tree and passes the root to bind. bind resolves each child by id in field order and throws a
 * NullPointerException naming the first id it cannot find. No public field refers to the root;
 * only getRoot returns it.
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
import com.mitetra.app.components.blockies.BlockiesIdenticon;

public final class AdapterWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlockiesIdenticon avatarIv;

  @NonNull
  public final ImageView logoIV;

  @NonNull
  public final TextView walletAddressTV;

  @NonNull
  public final TextView walletNameTV;

  private AdapterWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlockiesIdenticon avatarIv, @NonNull ImageView logoIV,
      @NonNull TextView walletAddressTV, @NonNull TextView walletNameTV) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.logoIV = logoIV;
    this.walletAddressTV = walletAddressTV;
    this.walletNameTV = walletNameTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that the parent only provides layout
    // params. Attaching happens in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // avatarIv is checked first, so when several children are absent the message names avatarIv.
      id = R.id.avatarIv;
      BlockiesIdenticon avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.logoIV;
      ImageView logoIV = ViewBindings.findChildViewById(rootView, id);
      if (logoIV == null) {
        break missingId;
      }

      id = R.id.walletAddressTV;
      TextView walletAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (walletAddressTV == null) {
        break missingId;
      }

      id = R.id.walletNameTV;
      TextView walletNameTV = ViewBindings.findChildViewById(rootView, id);
      if (walletNameTV == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a wrong root type shows
      // up as ClassCastException at this point.
      return new AdapterWalletBinding((ConstraintLayout) rootView, avatarIv, logoIV, walletAddressTV,
          walletNameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
