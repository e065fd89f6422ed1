/*
 * Builds the navigation actions that leave the asset-management screen. The action to asset search
 * carries no arguments and is wrapped in ActionOnlyNavDirections. The action to asset info carries
 * a required "contract" string kept in a map, which getArguments copies into a Bundle. Its equals
 * and hashCode combine the contract with the action id.
 */
package com.mitetra.app.pages.asset;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.mitetra.app.R;

import java.util.HashMap;

public class NeoAssetsManageFragmentDirections {
  /**
   * Private constructor: only the static factories are meant to be used.
   */
  private NeoAssetsManageFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNeoAssetsManageFragmentToNeoAssetsSearchFragment() {
    return new ActionOnlyNavDirections(R.id.action_neoAssetsManageFragment_to_neoAssetsSearchFragment);
  }

  @NonNull
  public static ActionNeoAssetsManageFragmentToNeoAssetInfoFragment actionNeoAssetsManageFragmentToNeoAssetInfoFragment(
      @NonNull String contract) {
    // The constructor throws IllegalArgumentException for a null contract.
    return new ActionNeoAssetsManageFragmentToNeoAssetInfoFragment(contract);
  }

  public static class ActionNeoAssetsManageFragmentToNeoAssetInfoFragment implements NavDirections {
    /**
     * Keyed by argument name; only non-null strings are stored under "contract".
     */
    private final HashMap arguments = new HashMap();

    private ActionNeoAssetsManageFragmentToNeoAssetInfoFragment(@NonNull String contract) {
      if (contract == null) {
        throw new IllegalArgumentException("Argument \"contract\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contract", contract);
    }

    /**
     * Overwrites the contract and returns this; a null throws before the map is touched.
     */
    @NonNull
    public ActionNeoAssetsManageFragmentToNeoAssetInfoFragment setContract(@NonNull String contract) {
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
      // Copies the value under "contract", the key the asset-info arguments class requires.
      if (arguments.containsKey("contract")) {
        String contract = (String) arguments.get("contract");
        __result.putString("contract", contract);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_neoAssetsManageFragment_to_neoAssetInfoFragment;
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
      ActionNeoAssetsManageFragmentToNeoAssetInfoFragment that = (ActionNeoAssetsManageFragmentToNeoAssetInfoFragment) object;
      // Instances differ if only one of them holds the key, before the values are compared.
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
      // Example: contract "a" (hash 97) gives 128 after the first step, then 31*128 plus the
      // action id.
      int result = 1;
      result = 31 * result + (getContract() != null ? getContract().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNeoAssetsManageFragmentToNeoAssetInfoFragment(actionId=" + getActionId() + "){"
          + "contract=" + getContract()
          + "}";
    }
  }
}
