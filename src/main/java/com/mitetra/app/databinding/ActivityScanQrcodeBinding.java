/*
 * View binding for the activity_scan_qrcode layout, whose ConstraintLayout root holds one
 * DecoratedBarcodeView from the journeyapps barcode scanner library. inflate creates the tree and
 * calls bind, which returns a binding when that view is found and otherwise throws naming its id.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.mitetra.app.R;

public final class ActivityScanQrcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DecoratedBarcodeView bvBarcode;

  private ActivityScanQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull DecoratedBarcodeView bvBarcode) {
    this.rootView = rootView;
    this.bvBarcode = bvBarcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so root is the layout's own root when bind receives it.
    View root = inflater.inflate(R.layout.activity_scan_qrcode, parent, false);
    // Needs a non-null parent; with a null one, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanQrcodeBinding bind(@NonNull View rootView) {
    // id holds the looked-up view so a missing one can be reported by name.
    int id;
    // A missing barcode view breaks to the throw after this block.
    missingId: {
      id = R.id.bvBarcode;
      DecoratedBarcodeView bvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (bvBarcode == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityScanQrcodeBinding((ConstraintLayout) rootView, bvBarcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
