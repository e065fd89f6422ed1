/*
 * Holds typed references to the choose-wallet dialog's root LinearLayout and its close icon, pager
 * container, RecyclerView and title. Both inflate overloads build the layout and pass its root to
 * bind. bind looks up every required child and builds the instance, or throws at the first one
 * that is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;

public final class DialogChooseWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chooseWalletCloseIV;

  @NonNull
  public final LinearLayout chooseWalletPagerLL;

  @NonNull
  public final RecyclerView chooseWalletPagerRV;

  @NonNull
  public final TextView chooseWalletTitleTV;

  private DialogChooseWalletBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chooseWalletCloseIV, @NonNull LinearLayout chooseWalletPagerLL,
      @NonNull RecyclerView chooseWalletPagerRV, @NonNull TextView chooseWalletTitleTV) {
    this.rootView = rootView;
    this.chooseWalletCloseIV = chooseWalletCloseIV;
    this.chooseWalletPagerLL = chooseWalletPagerLL;
    this.chooseWalletPagerRV = chooseWalletPagerRV;
    this.chooseWalletTitleTV = chooseWalletTitleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params, then attaches by hand;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseWalletBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of the block leaves id naming
    // the first view not found.
    missingId: {
      id = R.id.chooseWalletCloseIV;
      // ViewBindings.findChildViewById searches the root's descendants, not the root view itself.
      ImageView chooseWalletCloseIV = ViewBindings.findChildViewById(rootView, id);
      if (chooseWalletCloseIV == null) {
        break missingId;
      }

      id = R.id.chooseWalletPagerLL;
      LinearLayout chooseWalletPagerLL = ViewBindings.findChildViewById(rootView, id);
      if (chooseWalletPagerLL == null) {
        break missingId;
      }

      id = R.id.chooseWalletPagerRV;
      RecyclerView chooseWalletPagerRV = ViewBindings.findChildViewById(rootView, id);
      if (chooseWalletPagerRV == null) {
        break missingId;
      }

      id = R.id.chooseWalletTitleTV;
      TextView chooseWalletTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (chooseWalletTitleTV == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogChooseWalletBinding((LinearLayout) rootView, chooseWalletCloseIV,
          chooseWalletPagerLL, chooseWalletPagerRV, chooseWalletTitleTV);
    }
    // Turns the recorded id into its resource name, so the exception names the missing view rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
