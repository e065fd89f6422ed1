/*
 * Binds the wallet login layout under a ConstraintLayout root: an identicon avatar, a password
 * field inside a text input layout, wallet name and address labels, background views and action
 * texts. Both inflate overloads build the tree and delegate to bind. bind resolves fifteen child
 * ids in one fixed order and throws on the first that is missing. walletImportTabBar is never
 * looked up: it is the root itself. The binding therefore holds sixteen view fields beyond
 * rootView, yet only fifteen come from lookups.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.mitetra.app.R;
import com.mitetra.app.components.blockies.BlockiesIdenticon;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public final class ActivityWalletLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlockiesIdenticon avatarIv;

  /**
   * Same object as rootView, because bind casts the root instead of searching for a child.
   * getRoot() and this field return one view.
   */
  @NonNull
  public final ConstraintLayout walletImportTabBar;

  @NonNull
  public final BLTextView walletLoginBtnTV;

  @NonNull
  public final TextView walletLoginChangeTV;

  @NonNull
  public final BLView walletLoginChooseWalletBg;

  @NonNull
  public final ImageView walletLoginChooseWalletDropIV;

  /**
   * Typed as plain View, so any widget under this id satisfies the lookup without a cast failure.
   */
  @NonNull
  public final View walletLoginContentBg;

  @NonNull
  public final TextView walletLoginCreateTV;

  /**
   * The text input layout and the edit text below are found separately by their own ids. This
   * class does not check that one sits inside the other.
   */
  @NonNull
  public final TextInputLayout walletLoginPassBoxTIL;

  @NonNull
  public final EditText walletLoginPassET;

  @NonNull
  public final TextView walletLoginTipTV;

  /**
   * Also a plain View. Only its presence under the id is checked.
   */
  @NonNull
  public final View walletLoginTopBgV;

  @NonNull
  public final ImageView walletLoginTopIV;

  @NonNull
  public final TextView walletLoginWalletAddressTV;

  @NonNull
  public final TextView walletLoginWalletNameTV;

  @NonNull
  public final TextView walletLoginWelcomeTipTV;

  private ActivityWalletLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlockiesIdenticon avatarIv, @NonNull ConstraintLayout walletImportTabBar,
      @NonNull BLTextView walletLoginBtnTV, @NonNull TextView walletLoginChangeTV,
      @NonNull BLView walletLoginChooseWalletBg,
      @NonNull ImageView walletLoginChooseWalletDropIV, @NonNull View walletLoginContentBg,
      @NonNull TextView walletLoginCreateTV, @NonNull TextInputLayout walletLoginPassBoxTIL,
      @NonNull EditText walletLoginPassET, @NonNull TextView walletLoginTipTV,
      @NonNull View walletLoginTopBgV, @NonNull ImageView walletLoginTopIV,
      @NonNull TextView walletLoginWalletAddressTV, @NonNull TextView walletLoginWalletNameTV,
      @NonNull TextView walletLoginWelcomeTipTV) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.walletImportTabBar = walletImportTabBar;
    this.walletLoginBtnTV = walletLoginBtnTV;
    this.walletLoginChangeTV = walletLoginChangeTV;
    this.walletLoginChooseWalletBg = walletLoginChooseWalletBg;
    this.walletLoginChooseWalletDropIV = walletLoginChooseWalletDropIV;
    this.walletLoginContentBg = walletLoginContentBg;
    this.walletLoginCreateTV = walletLoginCreateTV;
    this.walletLoginPassBoxTIL = walletLoginPassBoxTIL;
    this.walletLoginPassET = walletLoginPassET;
    this.walletLoginTipTV = walletLoginTipTV;
    this.walletLoginTopBgV = walletLoginTopBgV;
    this.walletLoginTopIV = walletLoginTopIV;
    this.walletLoginWalletAddressTV = walletLoginWalletAddressTV;
    this.walletLoginWalletNameTV = walletLoginWalletNameTV;
    this.walletLoginWelcomeTipTV = walletLoginWelcomeTipTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the value passed to bind is always the layout's own
    // root. On true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_wallet_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletLoginBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // The id variable is updated before every lookup so that, after a break, it names the view
      // that was missing. If both the avatar and the button are absent, only the avatar's id is
      // reported.
      id = R.id.avatarIv;
      BlockiesIdenticon avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      // This cast comes before the remaining lookups. A root of the wrong type therefore fails
      // with a ClassCastException even when every child exists.
      ConstraintLayout walletImportTabBar = (ConstraintLayout) rootView;

      id = R.id.walletLoginBtnTV;
      BLTextView walletLoginBtnTV = ViewBindings.findChildViewById(rootView, id);
      if (walletLoginBtnTV == null) {
        break missingId;
      }

      id = R.id.walletLoginChangeTV;
      TextView walletLoginChangeTV = ViewBindings.findChildViewById(rootView, id);
      if (walletLoginChangeTV == null) {
        break missingId;
      }

      id = R.id.walletLoginChooseWalletBg;
      BLView walletLoginChooseWalletBg = ViewBindings.findChildViewById(rootView, id);
      if (walletLoginChooseWalletBg == null) {
        break missingId;
      }

      id = R.id.walletLoginChooseWalletDropIV;
      ImageView walletLoginChooseWalletDropIV = ViewBindings.findChildViewById(rootView, id);
      if (walletLoginChooseWalletDropIV == null) {
        break missingId;
      }

      id = R.id.walletLoginContentBg;
      // Typed as plain View, so this check only asks whether something with the id exists under
      // the root.
      View walletLoginContentBg = ViewBindings.findChildViewById(rootView, id);
      if (walletLoginContentBg == null) {
        break missingId;
      }

      id = R.id.walletLoginCreateTV;
      TextView walletLoginCreateTV = ViewBindings.findChildViewById(rootView, id);
      if (walletLoginCreateTV == null) {
        break missingId;
      }

      id = R.id.walletLoginPassBoxTIL;
      TextInputLayout walletLoginPassBoxTIL = ViewBindings.findChildViewById(rootView, id);
      if (walletLoginPassBoxTIL == null) {
        break missingId;
      }

      id = R.id.walletLoginPassET;
      // Looked up by its own id, not reached through walletLoginPassBoxTIL. It must therefore
      // carry exactly this id in the layout.
      EditText walletLoginPassET = ViewBindings.findChildViewById(rootView, id);
      if (walletLoginPassET == null) {
        break missingId;
      }

      id = R.id.walletLoginTipTV;
      TextView walletLoginTipTV = ViewBindings.findChildViewById(rootView, id);
      if (walletLoginTipTV == null) {
        break missingId;
      }

      id = R.id.walletLoginTopBgV;
      View walletLoginTopBgV = ViewBindings.findChildViewById(rootView, id);
      if (walletLoginTopBgV == null) {
        break missingId;
      }

      id = R.id.walletLoginTopIV;
      ImageView walletLoginTopIV = ViewBindings.findChildViewById(rootView, id);
      if (walletLoginTopIV == null) {
        break missingId;
      }

      id = R.id.walletLoginWalletAddressTV;
      TextView walletLoginWalletAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (walletLoginWalletAddressTV == null) {
        break missingId;
      }

      id = R.id.walletLoginWalletNameTV;
      TextView walletLoginWalletNameTV = ViewBindings.findChildViewById(rootView, id);
      if (walletLoginWalletNameTV == null) {
        break missingId;
      }

      id = R.id.walletLoginWelcomeTipTV;
      TextView walletLoginWelcomeTipTV = ViewBindings.findChildViewById(rootView, id);
      if (walletLoginWelcomeTipTV == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Several neighbours share a type,
      // such as the TextViews and Views, so a swap would still compile but store views in the
      // wrong fields.
      return new ActivityWalletLoginBinding((ConstraintLayout) rootView, avatarIv,
          walletImportTabBar, walletLoginBtnTV, walletLoginChangeTV, walletLoginChooseWalletBg,
          walletLoginChooseWalletDropIV, walletLoginContentBg, walletLoginCreateTV,
          walletLoginPassBoxTIL, walletLoginPassET, walletLoginTipTV, walletLoginTopBgV,
          walletLoginTopIV, walletLoginWalletAddressTV, walletLoginWalletNameTV,
          walletLoginWelcomeTipTV);
    }
    // Converts the missing numeric id into a name such as package:id/walletLoginPassET for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
