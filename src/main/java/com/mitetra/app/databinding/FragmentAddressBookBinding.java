/*
 * Plain view lookup for the address-book screen. inflate builds the layout and hands its root to
 * bind, which finds the RecyclerView and wraps both in an immutable holder, with no observed data
 * or rebinding.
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

public final class FragmentAddressBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView addressBookRV;

  private FragmentAddressBookBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addressBookRV) {
    this.rootView = rootView;
    this.addressBookRV = addressBookRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterward, so bind always receives the layout's
    // own root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressBookBinding bind(@NonNull View rootView) {
    RecyclerView addressBookRV = ViewBindings.findChildViewById(rootView, R.id.addressBookRV);
    // A missing RecyclerView throws with the id's resource name. The root is cast to LinearLayout,
    // so a root of another type fails the cast.
    if (addressBookRV == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.addressBookRV);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentAddressBookBinding((LinearLayout) rootView, addressBookRV);
  }
}
