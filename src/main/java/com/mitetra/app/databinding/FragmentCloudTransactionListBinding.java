/*
 * Binds the fragment_cloud_transaction_list layout. Its LinearLayout root is exposed twice:
 * through getRoot and as cloudTransactionListBox, so both refer to the same object. bind casts the
 * root first, then requires a RecyclerView and a SmartRefreshLayout among its descendants. It
 * throws a NullPointerException naming the first id it cannot find. Both inflate overloads end in
 * bind.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCloudTransactionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cloudTransactionListBox;

  @NonNull
  public final RecyclerView cloudTransactionRV;

  @NonNull
  public final SmartRefreshLayout smartListPagerSRL;

  private FragmentCloudTransactionListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cloudTransactionListBox, @NonNull RecyclerView cloudTransactionRV,
      @NonNull SmartRefreshLayout smartListPagerSRL) {
    this.rootView = rootView;
    this.cloudTransactionListBox = cloudTransactionListBox;
    this.cloudTransactionRV = cloudTransactionRV;
    this.smartListPagerSRL = smartListPagerSRL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloudTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloudTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent only shapes the root's layout params, and a
    // true flag needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_cloud_transaction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloudTransactionListBinding bind(@NonNull View rootView) {
    // The list box is the root view itself.
    LinearLayout cloudTransactionListBox = (LinearLayout) rootView;

    // The root is taken by cast rather than looked up. findChildViewById searches only the root's
    // children and their descendants, so it would not return the root itself.
    int id;
    // Because the cast above runs first, a root that is not a LinearLayout fails with
    // ClassCastException before any missing child is reported. A failed lookup breaks to the error
    // code below; success returns inside the block.
    missingId: {
      // cloudTransactionRV is checked before smartListPagerSRL, so if both are missing the message
      // names cloudTransactionRV.
      id = R.id.cloudTransactionRV;
      RecyclerView cloudTransactionRV = ViewBindings.findChildViewById(rootView, id);
      if (cloudTransactionRV == null) {
        break missingId;
      }

      id = R.id.smartListPagerSRL;
      SmartRefreshLayout smartListPagerSRL = ViewBindings.findChildViewById(rootView, id);
      if (smartListPagerSRL == null) {
        break missingId;
      }

      // The first two arguments are the same object, so rootView and cloudTransactionListBox in
      // the binding always match.
      return new FragmentCloudTransactionListBinding((LinearLayout) rootView,
          cloudTransactionListBox, cloudTransactionRV, smartListPagerSRL);
    }
    // Reached only after a break, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
