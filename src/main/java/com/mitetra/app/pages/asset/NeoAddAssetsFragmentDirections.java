/*
 * Builds the navigation actions that leave the add-assets screen. Two of the actions carry no
 * arguments and are wrapped in ActionOnlyNavDirections. The third targets asset info and carries a
 * required "contract" string. The nested action class keeps that string in a map and turns it into
 * a Bundle on request; its equals and hashCode combine the contract with the action id.
 */
package com.mitetra.app.pages.asset;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.mitetra.app.R;

import java.util.HashMap;

public class NeoAddAssetsFragmentDirections {
  /**
   * Private constructor: the class only offers static factories.
   */
  private NeoAddAssetsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNeoAddAssetsFragmentToNeoAssetsSearchFragment() {
    return new ActionOnlyNavDirections(R.id.action_neoAddAssetsFragment_to_neoAssetsSearchFragment);
  }

  @NonNull
  public static NavDirections actionNeoAddAssetsFragmentToNeoAssetsManageFragment() {
    return new ActionOnlyNavDirections(R.id.action_neoAddAssetsFragment_to_neoAssetsManageFragment);
  }

  @NonNull
  public static ActionNeoAddAssetsFragmentToNeoAssetInfoFragment actionNeoAddAssetsFragmentToNeoAssetInfoFragment(
      @NonNull String contract) {
    // A null contract is rejected by the constructor with IllegalArgumentException before any
    // action exists.
    return new ActionNeoAddAssetsFragmentToNeoAssetInfoFragment(contract);
  }

  public static class ActionNeoAddAssetsFragmentToNeoAssetInfoFragment implements NavDirections {
    /**
     * Keyed by argument name; the constructor and setter store only non-null values under
     * "contract".
     */
    private final HashMap arguments = new HashMap();

    private ActionNeoAddAssetsFragmentToNeoAssetInfoFragment(@NonNull String contract) {
      if (contract == null) {
        throw new IllegalArgumentException("Argument \"contract\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contract", contract);
    }

    /**
     * Replaces the stored contract and returns this for chaining; a null argument throws and
     * leaves the old value in place.
     */
    @NonNull
    public ActionNeoAddAssetsFragmentToNeoAssetInfoFragment setContract(@NonNull String contract) {
      if (contract == null) {
        throw new IllegalArgumentException("Argument \"contract\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contract", contract);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is copied into the Bundle only if present, under the same "contract" name the
      // asset-info arguments class reads.
      if (arguments.containsKey("contract")) {
        String contract = (String) arguments.get("contract");
        __result.putString("contract", contract);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_neoAddAssetsFragment_to_neoAssetInfoFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getContract() {
      return (String) arguments.get("contract");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNeoAddAssetsFragmentToNeoAssetInfoFragment that = (ActionNeoAddAssetsFragmentToNeoAssetInfoFragment) object;
      // Key presence is compared before the values, so an instance holding the key differs from
      // one lacking it.
      if (arguments.containsKey("contract") != that.arguments.containsKey("contract")) {
        return false;
      }
      if (getContract() != null ? !getContract().equals(that.getContract()) : that.getContract() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Example: contract "a" (hash 97) gives 31*1+97 = 128, then 31*128 plus the action id.
      int result = 1;
      result = 31 * result + (getContract() != null ? getContract().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNeoAddAssetsFragmentToNeoAssetInfoFragment(actionId=" + getActionId() + "){"
          + "contract=" + getContract()
          + "}";
    }
  }
}
