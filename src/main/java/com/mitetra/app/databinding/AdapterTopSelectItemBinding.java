/*
 * Gives typed access to the single text view of the adapter_top_select_item layout, whose root is
 * a LinearLayout. inflate creates the layout and passes its root to bind, which finds the text
 * view by id or throws an exception naming that id.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;

public final class AdapterTopSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTopSelectItemTV;

  private AdapterTopSelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogTopSelectItemTV) {
    this.rootView = rootView;
    this.dialogTopSelectItemTV = dialogTopSelectItemTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTopSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTopSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides layout parameters; attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.adapter_top_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTopSelectItemBinding bind(@NonNull View rootView) {
    // Leaving the block early means a required child view is missing; id names it.
    int id;
    missingId: {
      // This is the only lookup, so besides the root cast below it is the only way bind can fail.
      id = R.id.dialogTopSelectItemTV;
      TextView dialogTopSelectItemTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogTopSelectItemTV == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here even though the text view
      // was found.
      return new AdapterTopSelectItemBinding((LinearLayout) rootView, dialogTopSelectItemTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
