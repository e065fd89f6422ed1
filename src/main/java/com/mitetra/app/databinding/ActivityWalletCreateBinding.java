/*
 * Binds the activity_wallet_create layout, whose only referenced child is a StatusSpaceView.
 * inflate creates the tree, then bind finds that child by id and either wraps it with the
 * LinearLayout root or throws.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;
import com.mitetra.app.components.StatusSpaceView;

public final class ActivityWalletCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatusSpaceView statusSpaceView;

  private ActivityWalletCreateBinding(@NonNull LinearLayout rootView,
      @NonNull StatusSpaceView statusSpaceView) {
    this.rootView = rootView;
    this.statusSpaceView = statusSpaceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is a separate step after inflation; attachToParent true needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_wallet_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletCreateBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break here always means statusSpaceView was not found, and id still holds
    // R.id.statusSpaceView.
    missingId: {
      id = R.id.statusSpaceView;
      StatusSpaceView statusSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (statusSpaceView == null) {
        break missingId;
      }

      return new ActivityWalletCreateBinding((LinearLayout) rootView, statusSpaceView);
    }
    // Names the missing view by its full resource name in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
