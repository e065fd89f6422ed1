package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitetra.app.R;

/**
 * The type Textview transaction detail binding.
 */
public final class TextviewTransactionDetailBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TextviewTransactionDetailBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflate textview transaction detail binding.
   *
   * @param inflater the inflater
   * @return the textview transaction detail binding
   */
  @NonNull
  public static TextviewTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate textview transaction detail binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the textview transaction detail binding
   */
  @NonNull
  public static TextviewTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root must be a TextView for bind to succeed; attaching is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.textview_transaction_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind textview transaction detail binding.
   *
   * @param rootView the root view
   * @return the textview transaction detail binding
   */
  @NonNull
  public static TextviewTransactionDetailBinding bind(@NonNull View rootView) {
    // Throws for a null root; any root that is not a TextView fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TextviewTransactionDetailBinding((TextView) rootView);
  }
}
