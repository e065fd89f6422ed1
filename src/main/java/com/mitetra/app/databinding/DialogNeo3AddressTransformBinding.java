/*
 * Binds the N3 address-change dialog: a RecyclerView plus cancel and confirm buttons under a
 * LinearLayout root. inflate builds the tree from dialog_neo3_address_transform and hands it to
 * bind, which finds cancelTv, confirmTv and rv by id in that order and builds the binding only if
 * every one is found.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;
import com.noober.background.view.BLTextView;

/**
 * Binding for dialog_neo3_address_transform: the list of changed N3 addresses with confirm and
 * cancel buttons.
 */
public final class DialogNeo3AddressTransformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final BLTextView confirmTv;

  @NonNull
  public final RecyclerView rv;

  private DialogNeo3AddressTransformBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull BLTextView confirmTv, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNeo3AddressTransformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNeo3AddressTransformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_neo3_address_transform, parent, false);
    // Requires a non-null parent when attachToParent is true; the tree is built detached first and
    // only added here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNeo3AddressTransformBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below, skipping the
    // constructor.
    missingId: {
      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirmTv;
      BLTextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a LinearLayout for the
      // cast.
      return new DialogNeo3AddressTransformBinding((LinearLayout) rootView, cancelTv, confirmTv, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Carries the resource name of the first id not found, for example ending in id/confirmTv when
    // only the confirm button is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
