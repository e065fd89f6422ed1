/*
 * Finds the currency picker's close button, list and title inside an inflated
 * dialog_mint_choose_currency tree and exposes them as fields. Both inflate overloads end in bind,
 * which resolves each child by id in a fixed order and constructs the binding only when all three
 * are present; otherwise it throws, naming the first id not found.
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

/**
 * Binding for dialog_mint_choose_currency: a title, the currency list and a close button.
 */
public final class DialogMintChooseCurrencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottomSelectorListCloseIV;

  @NonNull
  public final RecyclerView bottomSelectorListPagerRV;

  @NonNull
  public final TextView bottomSelectorListTitleTV;

  private DialogMintChooseCurrencyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bottomSelectorListCloseIV, @NonNull RecyclerView bottomSelectorListPagerRV,
      @NonNull TextView bottomSelectorListTitleTV) {
    this.rootView = rootView;
    this.bottomSelectorListCloseIV = bottomSelectorListCloseIV;
    this.bottomSelectorListPagerRV = bottomSelectorListPagerRV;
    this.bottomSelectorListTitleTV = bottomSelectorListTitleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMintChooseCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMintChooseCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives the layout root itself; because it is
    // added afterwards, a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_mint_choose_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMintChooseCurrencyBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.bottomSelectorListCloseIV;
      ImageView bottomSelectorListCloseIV = ViewBindings.findChildViewById(rootView, id);
      if (bottomSelectorListCloseIV == null) {
        break missingId;
      }

      id = R.id.bottomSelectorListPagerRV;
      RecyclerView bottomSelectorListPagerRV = ViewBindings.findChildViewById(rootView, id);
      if (bottomSelectorListPagerRV == null) {
        break missingId;
      }

      id = R.id.bottomSelectorListTitleTV;
      TextView bottomSelectorListTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (bottomSelectorListTitleTV == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, which is the type getRoot returns.
      return new DialogMintChooseCurrencyBinding((LinearLayout) rootView, bottomSelectorListCloseIV,
          bottomSelectorListPagerRV, bottomSelectorListTitleTV);
    }
    // getResourceName returns the qualified package:type/entry name, so a missing list yields a
    // message ending in id/bottomSelectorListPagerRV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
