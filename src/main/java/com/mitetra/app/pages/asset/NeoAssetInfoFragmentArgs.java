/*
 * Carries the asset-info screen's single required argument, "contract", through a Bundle or a
 * SavedStateHandle. fromBundle and fromSavedStateHandle check that the key is present and its
 * value non-null, throwing IllegalArgumentException otherwise. toBundle and toSavedStateHandle
 * write the value back under the same key. The Builder edits its own map and copies it into a new
 * instance on build.
 */
package com.mitetra.app.pages.asset;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NeoAssetInfoFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Used by the factory methods, which fill the map after construction.
   */
  private NeoAssetInfoFragmentArgs() {
  }

  /**
   * Entries are copied, so later changes to a builder's map do not reach this instance.
   */
  private NeoAssetInfoFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static NeoAssetInfoFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NeoAssetInfoFragmentArgs __result = new NeoAssetInfoFragmentArgs();
    // The class loader is set before any read so the bundle unparcels its contents with this app's
    // classes.
    bundle.setClassLoader(NeoAssetInfoFragmentArgs.class.getClassLoader());
    // Missing and null are told apart: no key gives "missing", a key mapped to null gives
    // "non-null but was passed a null value".
    if (bundle.containsKey("contract")) {
      String contract;
      contract = bundle.getString("contract");
      if (contract == null) {
        throw new IllegalArgumentException("Argument \"contract\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("contract", contract);
    } else {
      throw new IllegalArgumentException("Required argument \"contract\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static NeoAssetInfoFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    NeoAssetInfoFragmentArgs __result = new NeoAssetInfoFragmentArgs();
    if (savedStateHandle.contains("contract")) {
      String contract;
      // The typed get is unchecked; a stored value that is not a String fails with
      // ClassCastException on this assignment.
      contract = savedStateHandle.get("contract");
      if (contract == null) {
        throw new IllegalArgumentException("Argument \"contract\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("contract", contract);
    } else {
      throw new IllegalArgumentException("Required argument \"contract\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getContract() {
    return (String) arguments.get("contract");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("contract")) {
      String contract = (String) arguments.get("contract");
      __result.putString("contract", contract);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // A fresh handle is returned each call, holding only "contract" when present.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("contract")) {
      String contract = (String) arguments.get("contract");
      __result.set("contract", contract);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    NeoAssetInfoFragmentArgs that = (NeoAssetInfoFragmentArgs) object;
    // Presence of the key is compared first, then the values with null-safe equality.
    if (arguments.containsKey("contract") != that.arguments.containsKey("contract")) {
      return false;
    }
    if (getContract() != null ? !getContract().equals(that.getContract()) : that.getContract() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: contract "a" (hash 97) yields 31*1+97 = 128; no action id enters the hash here.
    int result = 1;
    result = 31 * result + (getContract() != null ? getContract().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NeoAssetInfoFragmentArgs{"
        + "contract=" + getContract()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so setting values on the builder leaves the original
     * unchanged.
     */
    public Builder(NeoAssetInfoFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String contract) {
      if (contract == null) {
        throw new IllegalArgumentException("Argument \"contract\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contract", contract);
    }

    @NonNull
    public NeoAssetInfoFragmentArgs build() {
      // Each build copies the current map, so later setContract calls do not alter instances
      // already built.
      NeoAssetInfoFragmentArgs result = new NeoAssetInfoFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setContract(@NonNull String contract) {
      if (contract == null) {
        throw new IllegalArgumentException("Argument \"contract\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contract", contract);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getContract() {
      return (String) arguments.get("contract");
    }
  }
}
