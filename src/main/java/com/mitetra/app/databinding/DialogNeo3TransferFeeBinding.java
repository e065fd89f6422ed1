/*
 * Inflates the dialog_neo3_transfer_fee layout and keeps typed references to twelve of its views
 * plus the LinearLayout root. Both inflate overloads create the view tree and then call bind. bind
 * looks up each id in a fixed order and passes the results to the private constructor, so a
 * binding exists only when every required view was found. The fields are final and set once, so
 * they point at the views found during bind.
 */
package com.mitetra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetra.app.R;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public final class DialogNeo3TransferFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLTextView confirmTV;

  @NonNull
  public final EditText customFeeET;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to every view
   * it references, so this one field can show or hide several views at once.
   */
  @NonNull
  public final Group customFeeGroup;

  @NonNull
  public final TextView customFeeMoneyTV;

  @NonNull
  public final TextView customFeeUnitTV;

  @NonNull
  public final Switch customizeSwitch;

  @NonNull
  public final ImageView helpIV;

  @NonNull
  public final View line;

  @NonNull
  public final TextView neo3TransferFeeTitleTV;

  @NonNull
  public final BLView new2TransferFeeInputBg;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final BLView view;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already been
   * checked for null before it arrives here.
   */
  private DialogNeo3TransferFeeBinding(@NonNull LinearLayout rootView, @NonNull BLTextView confirmTV,
      @NonNull EditText customFeeET, @NonNull Group customFeeGroup,
      @NonNull TextView customFeeMoneyTV, @NonNull TextView customFeeUnitTV,
      @NonNull Switch customizeSwitch, @NonNull ImageView helpIV, @NonNull View line,
      @NonNull TextView neo3TransferFeeTitleTV, @NonNull BLView new2TransferFeeInputBg,
      @NonNull RecyclerView rv, @NonNull BLView view) {
    this.rootView = rootView;
    this.confirmTV = confirmTV;
    this.customFeeET = customFeeET;
    this.customFeeGroup = customFeeGroup;
    this.customFeeMoneyTV = customFeeMoneyTV;
    this.customFeeUnitTV = customFeeUnitTV;
    this.customizeSwitch = customizeSwitch;
    this.helpIV = helpIV;
    this.line = line;
    this.neo3TransferFeeTitleTV = neo3TransferFeeTitleTV;
    this.new2TransferFeeInputBg = new2TransferFeeInputBg;
    this.rv = rv;
    this.view = view;
  }

  /**
   * Returns the top-level LinearLayout, which is the view to attach when showing this content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNeo3TransferFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must attach
    // it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNeo3TransferFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so LayoutInflater can build layout params for
    // the parent's type without adding the view; any adding happens just below. If attachToParent
    // is true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_neo3_transfer_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNeo3TransferFeeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Views are checked in declaration order, and id holds the last id tried, so the first missing
    // view ends the scan; if confirmTV and rv were both absent, only confirmTV would be reported.
    missingId: {
      id = R.id.confirmTV;
      BLTextView confirmTV = ViewBindings.findChildViewById(rootView, id);
      if (confirmTV == null) {
        break missingId;
      }

      id = R.id.customFeeET;
      EditText customFeeET = ViewBindings.findChildViewById(rootView, id);
      if (customFeeET == null) {
        break missingId;
      }

      id = R.id.customFeeGroup;
      Group customFeeGroup = ViewBindings.findChildViewById(rootView, id);
      if (customFeeGroup == null) {
        break missingId;
      }

      id = R.id.customFeeMoneyTV;
      TextView customFeeMoneyTV = ViewBindings.findChildViewById(rootView, id);
      if (customFeeMoneyTV == null) {
        break missingId;
      }

      id = R.id.customFeeUnitTV;
      TextView customFeeUnitTV = ViewBindings.findChildViewById(rootView, id);
      if (customFeeUnitTV == null) {
        break missingId;
      }

      id = R.id.customizeSwitch;
      Switch customizeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (customizeSwitch == null) {
        break missingId;
      }

      id = R.id.helpIV;
      ImageView helpIV = ViewBindings.findChildViewById(rootView, id);
      if (helpIV == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.neo3TransferFeeTitleTV;
      TextView neo3TransferFeeTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (neo3TransferFeeTitleTV == null) {
        break missingId;
      }

      id = R.id.new2TransferFeeInputBg;
      BLView new2TransferFeeInputBg = ViewBindings.findChildViewById(rootView, id);
      if (new2TransferFeeInputBg == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.view;
      BLView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the cast still requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new DialogNeo3TransferFeeBinding((LinearLayout) rootView, confirmTV, customFeeET,
          customFeeGroup, customFeeMoneyTV, customFeeUnitTV, customizeSwitch, helpIV, line,
          neo3TransferFeeTitleTV, new2TransferFeeInputBg, rv, view);
    }
    // getResourceName gives the package:type/entry form, so a missing switch would produce a
    // message ending in id/customizeSwitch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
