/*
 * Binds the dialog_dapp_sign layout, whose root is a FrameLayout, to ten typed view fields. Both
 * inflate overloads inflate the layout without letting the inflater attach it, attach it by hand
 * if asked, and then pass the root to bind. bind resolves each id in turn, and the first one that
 * has no matching view ends the search with a NullPointerException that names that id. The only
 * state is the set of final references captured by the private constructor.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public final class DialogDappSignBinding implements ViewBinding {
  /**
   * The root given to bind, kept so that getRoot can return it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like the other view fields below, this is resolved in bind and is non-null on any instance,
   * since construction happens only after every lookup has succeeded.
   */
  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final BLTextView confirmTV;

  @NonNull
  public final ImageView copyIV;

  @NonNull
  public final View line;

  @NonNull
  public final TextView messageTV;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tipTV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final BLView view;

  /**
   * Arguments are positional and several share a type, such as messageTV, tipTV, titleTV and tv1,
   * so swapping two of them would compile but point the fields at the wrong views.
   */
  private DialogDappSignBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeIV,
      @NonNull BLTextView confirmTV, @NonNull ImageView copyIV, @NonNull View line,
      @NonNull TextView messageTV, @NonNull NestedScrollView scrollView, @NonNull TextView tipTV,
      @NonNull TextView titleTV, @NonNull TextView tv1, @NonNull BLView view) {
    this.rootView = rootView;
    this.closeIV = closeIV;
    this.confirmTV = confirmTV;
    this.copyIV = copyIV;
    this.line = line;
    this.messageTV = messageTV;
    this.scrollView = scrollView;
    this.tipTV = tipTV;
    this.titleTV = titleTV;
    this.tv1 = tv1;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDappSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDappSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; a given parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_dapp_sign, parent, false);
    if (attachToParent) {
      // Reaching this line with a null parent throws NullPointerException, so attachToParent must
      // be false whenever parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDappSignBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // The lookups run from closeIV through view, and an early absence skips the remaining ones: if
    // closeIV is missing, no other id is looked up and closeIV is reported.
    missingId: {
      id = R.id.closeIV;
      ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.confirmTV;
      BLTextView confirmTV = ViewBindings.findChildViewById(rootView, id);
      if (confirmTV == null) {
        break missingId;
      }

      id = R.id.copyIV;
      ImageView copyIV = ViewBindings.findChildViewById(rootView, id);
      if (copyIV == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.messageTV;
      TextView messageTV = ViewBindings.findChildViewById(rootView, id);
      if (messageTV == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tipTV;
      TextView tipTV = ViewBindings.findChildViewById(rootView, id);
      if (tipTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.view;
      BLView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView must actually be a FrameLayout for this cast to succeed.
      return new DialogDappSignBinding((FrameLayout) rootView, closeIV, confirmTV, copyIV, line,
          messageTV, scrollView, tipTV, titleTV, tv1, view);
    }
    // Runs only after a break, when id still holds the last id that was tried, which is the
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
