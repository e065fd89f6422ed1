/*
 * Builds the navigation action from the asset search page to the asset info page, carrying one
 * required contract string. The static factory creates the action, and its argument waits in a map
 * until getArguments copies it into a Bundle under the key contract. getActionId names the
 * navigation-graph action to follow. Equality and hashing cover the contract and the action id, so
 * two actions for the same contract compare equal.
 */
package com.mitetra.app.pages.asset;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.mitetra.app.R;

import java.util.HashMap;

public class NeoAssetsSearchFragmentDirections {
  private NeoAssetsSearchFragmentDirections() {
  }

  @NonNull
  public static ActionNeoAssetsSearchFragmentToNeoAssetInfoFragment actionNeoAssetsSearchFragmentToNeoAssetInfoFragment(@NonNull String contract) {
    return new ActionNeoAssetsSearchFragmentToNeoAssetInfoFragment(contract);
  }

  public static class ActionNeoAssetsSearchFragmentToNeoAssetInfoFragment implements NavDirections {
    /**
     * Maps argument name to value; getArguments and getContract both read the same contract entry.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNeoAssetsSearchFragmentToNeoAssetInfoFragment(@NonNull String contract) {
      // The @NonNull annotation is not enforced at runtime for Java callers, so a null contract is
      // rejected here with an IllegalArgumentException.
      if (contract == null) {
        throw new IllegalArgumentException("Argument \"contract\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contract", contract);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionNeoAssetsSearchFragmentToNeoAssetInfoFragment setContract(@NonNull String contract) {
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
      // The constructor always puts contract, so the Bundle always carries it.
      if (arguments.containsKey("contract")) {
        String contract = (String) arguments.get("contract");
        __result.putString("contract", contract);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_neoAssetsSearchFragment_to_neoAssetInfoFragment;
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
      ActionNeoAssetsSearchFragmentToNeoAssetInfoFragment that = (ActionNeoAssetsSearchFragmentToNeoAssetInfoFragment) object;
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
      int result = 1;
      // Starts from 1 and folds in the contract's hash, with 0 for null, then the action id, each
      // step multiplying by 31.
      result = 31 * result + (getContract() != null ? getContract().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNeoAssetsSearchFragmentToNeoAssetInfoFragment(actionId=" + getActionId() + "){"
          + "contract=" + getContract()
          + "}";
    }
  }
}
