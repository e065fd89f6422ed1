/*
 * Builds the navigation action from the wallet detail screen to the wallet backup screen with a
 * single boolean, showButton, kept boxed in a map and written to the bundle as a primitive
 * boolean.
 */
package com.mitetra.app.pages.wallet;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.mitetra.app.R;

import java.util.HashMap;

public class WalletDetailFragmentDirections {
  private WalletDetailFragmentDirections() {
  }

  @NonNull
  public static ActionWalletDetailFragmentToWalletBackupFragment actionWalletDetailFragmentToWalletBackupFragment(boolean showButton) {
    return new ActionWalletDetailFragmentToWalletBackupFragment(showButton);
  }

  public static class ActionWalletDetailFragmentToWalletBackupFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionWalletDetailFragmentToWalletBackupFragment(boolean showButton) {
      // Autoboxed to Boolean; the key is set here, so it is present in every action.
      this.arguments.put("showButton", showButton);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionWalletDetailFragmentToWalletBackupFragment setShowButton(boolean showButton) {
      this.arguments.put("showButton", showButton);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("showButton")) {
        // Unboxing cannot hit null, since the constructor and the setter only ever store a
        // primitive value.
        boolean showButton = (Boolean) arguments.get("showButton");
        __result.putBoolean("showButton", showButton);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_walletDetailFragment_to_walletBackupFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowButton() {
      return (Boolean) arguments.get("showButton");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWalletDetailFragmentToWalletBackupFragment that = (ActionWalletDetailFragmentToWalletBackupFragment) object;
      if (arguments.containsKey("showButton") != that.arguments.containsKey("showButton")) {
        return false;
      }
      // Primitive comparison after unboxing; the presence check above always passes, as both sides
      // hold the key.
      if (getShowButton() != that.getShowButton()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // true adds 1, false 0: with showButton true the hash is 32 * 31 + actionId = 992 +
      // actionId, with false 961 + actionId.
      result = 31 * result + (getShowButton() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWalletDetailFragmentToWalletBackupFragment(actionId=" + getActionId() + "){"
          + "showButton=" + getShowButton()
          + "}";
    }
  }
}
