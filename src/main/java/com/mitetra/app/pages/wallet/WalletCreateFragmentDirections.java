/*
 * Builds the navigation action that moves from wallet creation to the backup screen, carrying
 * chainType, name and pass. The static factory is the only way in, since the action's constructor
 * is private; setters then adjust values in place. As a NavDirections, the action is navigated by
 * its getActionId and the bundle from getArguments. Its keys are the ones BackupFragmentArgs
 * reads, tying the two classes together.
 */
package com.mitetra.app.pages.wallet;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.mitetra.app.R;

import java.util.HashMap;

public class WalletCreateFragmentDirections {
  private WalletCreateFragmentDirections() {
  }

  @NonNull
  public static ActionWalletCreateFragmentToBackupFragment actionWalletCreateFragmentToBackupFragment(@NonNull String chainType, @NonNull String name, @NonNull String pass) {
    return new ActionWalletCreateFragmentToBackupFragment(chainType, name, pass);
  }

  public static class ActionWalletCreateFragmentToBackupFragment implements NavDirections {
    /**
     * Values stored under the same keys BackupFragmentArgs.fromBundle requires, so the bundle from
     * getArguments passes its checks.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionWalletCreateFragmentToBackupFragment(@NonNull String chainType, @NonNull String name, @NonNull String pass) {
      if (chainType == null) {
        throw new IllegalArgumentException("Argument \"chainType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chainType", chainType);
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      if (pass == null) {
        throw new IllegalArgumentException("Argument \"pass\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pass", pass);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionWalletCreateFragmentToBackupFragment setChainType(@NonNull String chainType) {
      if (chainType == null) {
        throw new IllegalArgumentException("Argument \"chainType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chainType", chainType);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionWalletCreateFragmentToBackupFragment setName(@NonNull String name) {
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionWalletCreateFragmentToBackupFragment setPass(@NonNull String pass) {
      if (pass == null) {
        throw new IllegalArgumentException("Argument \"pass\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pass", pass);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a fresh Bundle on each call from the present keys; all three are always present, so
      // the bundle always has chainType, name and pass as strings.
      Bundle __result = new Bundle();
      if (arguments.containsKey("chainType")) {
        String chainType = (String) arguments.get("chainType");
        __result.putString("chainType", chainType);
      }
      if (arguments.containsKey("name")) {
        String name = (String) arguments.get("name");
        __result.putString("name", name);
      }
      if (arguments.containsKey("pass")) {
        String pass = (String) arguments.get("pass");
        __result.putString("pass", pass);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed id naming this action in the navigation graph; equals and hashCode include it.
      return R.id.action_walletCreateFragment_to_backupFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getChainType() {
      // The cast cannot fail since only strings are stored under these keys.
      return (String) arguments.get("chainType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getName() {
      return (String) arguments.get("name");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPass() {
      return (String) arguments.get("pass");
    }

    @Override
    public boolean equals(Object object) {
      // Unlike BackupFragmentArgs.equals, the action id is compared too, after presence and value
      // of each argument.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWalletCreateFragmentToBackupFragment that = (ActionWalletCreateFragmentToBackupFragment) object;
      if (arguments.containsKey("chainType") != that.arguments.containsKey("chainType")) {
        return false;
      }
      if (getChainType() != null ? !getChainType().equals(that.getChainType()) : that.getChainType() != null) {
        return false;
      }
      if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
        return false;
      }
      if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
        return false;
      }
      if (arguments.containsKey("pass") != that.arguments.containsKey("pass")) {
        return false;
      }
      if (getPass() != null ? !getPass().equals(that.getPass()) : that.getPass() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Same 31-based polynomial as the arguments class with the action id folded in last:
      // previous result * 31 + actionId.
      int result = 1;
      result = 31 * result + (getChainType() != null ? getChainType().hashCode() : 0);
      result = 31 * result + (getName() != null ? getName().hashCode() : 0);
      result = 31 * result + (getPass() != null ? getPass().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id in parentheses, then the three values in braces.
      return "ActionWalletCreateFragmentToBackupFragment(actionId=" + getActionId() + "){"
          + "chainType=" + getChainType()
          + ", name=" + getName()
          + ", pass=" + getPass()
          + "}";
    }
  }
}
