/*
 * Binds the fragment_block_status_space layout. Its LinearLayout root holds a single required
 * plain View, found by the id fragmentStatusBarSpace. Both inflate overloads end in bind, which
 * throws a NullPointerException naming that id if the view is absent.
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

public final class FragmentBlockStatusSpaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View fragmentStatusBarSpace;

  private FragmentBlockStatusSpaceBinding(@NonNull LinearLayout rootView,
      @NonNull View fragmentStatusBarSpace) {
    this.rootView = rootView;
    this.fragmentStatusBarSpace = fragmentStatusBarSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockStatusSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockStatusSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_block_status_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockStatusSpaceBinding bind(@NonNull View rootView) {
    // With one lookup, the failure is handled inline instead of through a labeled block.
    int id = R.id.fragmentStatusBarSpace;
    View fragmentStatusBarSpace = ViewBindings.findChildViewById(rootView, id);
    if (fragmentStatusBarSpace == null) {
      // getResourceName turns the integer id into its resource name so the message is readable.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new FragmentBlockStatusSpaceBinding((LinearLayout) rootView, fragmentStatusBarSpace);
  }
}
