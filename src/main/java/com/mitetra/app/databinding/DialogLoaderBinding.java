/*
 * Binds the dialog_loader layout: a LinearLayout root with two Lottie animation views and one
 * TextView. inflate produces the tree, and bind checks the three IDs in order. It returns a
 * binding only when all three are present; otherwise it throws with the first missing ID's
 * resource name.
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

import com.airbnb.lottie.LottieAnimationView;
import com.mitetra.app.R;

public final class DialogLoaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView dialogLoadingLottie;

  /**
   * Both animation fields are LottieAnimationView, so a layout that puts a different view class
   * under either ID fails in bind with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LottieAnimationView dialogLoadingSuccessLottie;

  @NonNull
  public final TextView dialogLoadingTextTV;

  private DialogLoaderBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView dialogLoadingLottie,
      @NonNull LottieAnimationView dialogLoadingSuccessLottie,
      @NonNull TextView dialogLoadingTextTV) {
    this.rootView = rootView;
    this.dialogLoadingLottie = dialogLoadingLottie;
    this.dialogLoadingSuccessLottie = dialogLoadingSuccessLottie;
    this.dialogLoadingTextTV = dialogLoadingTextTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and never attaches the root itself.
    // attachToParent set to true with a null parent throws when addView is reached.
    View root = inflater.inflate(R.layout.dialog_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoaderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.dialogLoadingLottie;
      LottieAnimationView dialogLoadingLottie = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoadingLottie == null) {
        break missingId;
      }

      // Reached only after dialogLoadingLottie was found. If this view is absent, the message
      // names dialogLoadingSuccessLottie even when the text view is missing too.
      id = R.id.dialogLoadingSuccessLottie;
      LottieAnimationView dialogLoadingSuccessLottie = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoadingSuccessLottie == null) {
        break missingId;
      }

      id = R.id.dialogLoadingTextTV;
      TextView dialogLoadingTextTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoadingTextTV == null) {
        break missingId;
      }

      return new DialogLoaderBinding((LinearLayout) rootView, dialogLoadingLottie,
          dialogLoadingSuccessLottie, dialogLoadingTextTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
