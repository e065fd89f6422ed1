/*
 * Holds the three string arguments chainType, name and pass in one map and converts them between a
 * Bundle, a SavedStateHandle and this object. fromBundle and fromSavedStateHandle validate every
 * key before the object is returned, and the Builder validates on each set, so any instance
 * reached through them carries all three as non-null strings. The getters simply cast map values,
 * relying on that. equals and hashCode compare those values, so instances read from equal bundles
 * are equal.
 */
package com.mitetra.app.pages.wallet;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BackupFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; every value stored in it is a String, which is what the
   * unchecked casts in the getters assume.
   */
  private final HashMap arguments = new HashMap();

  private BackupFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private BackupFragmentArgs(HashMap argumentsMap) {
    // Copies the map rather than sharing it, so a Builder changed after build() does not alter the
    // built instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BackupFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BackupFragmentArgs __result = new BackupFragmentArgs();
    // Lets the bundle unparcel its contents with this app's class loader before any key is read.
    bundle.setClassLoader(BackupFragmentArgs.class.getClassLoader());
    // Keys are checked in turn, chainType then name then pass: an absent key and a key mapped to
    // null both throw IllegalArgumentException, so the first bad argument is the one reported and
    // no partial object is returned.
    if (bundle.containsKey("chainType")) {
      String chainType;
      chainType = bundle.getString("chainType");
      if (chainType == null) {
        throw new IllegalArgumentException("Argument \"chainType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("chainType", chainType);
    } else {
      throw new IllegalArgumentException("Required argument \"chainType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("name")) {
      String name;
      name = bundle.getString("name");
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("name", name);
    } else {
      throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("pass")) {
      String pass;
      pass = bundle.getString("pass");
      if (pass == null) {
        throw new IllegalArgumentException("Argument \"pass\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pass", pass);
    } else {
      throw new IllegalArgumentException("Required argument \"pass\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Same checks and order as fromBundle, read from a SavedStateHandle instead, so either source
   * yields an equal object for the same values.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static BackupFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    BackupFragmentArgs __result = new BackupFragmentArgs();
    if (savedStateHandle.contains("chainType")) {
      String chainType;
      chainType = savedStateHandle.get("chainType");
      if (chainType == null) {
        throw new IllegalArgumentException("Argument \"chainType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("chainType", chainType);
    } else {
      throw new IllegalArgumentException("Required argument \"chainType\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("name")) {
      String name;
      name = savedStateHandle.get("name");
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("name", name);
    } else {
      throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("pass")) {
      String pass;
      pass = savedStateHandle.get("pass");
      if (pass == null) {
        throw new IllegalArgumentException("Argument \"pass\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pass", pass);
    } else {
      throw new IllegalArgumentException("Required argument \"pass\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Non-null holds because every way of building an instance stores all three keys; the cast
   * cannot fail since only strings are stored.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getChainType() {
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

  /**
   * Writes only keys present in the map; as all three always are, fromBundle(toBundle()) gives
   * back an equal object.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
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

  /**
   * Mirror of toBundle for a SavedStateHandle, readable again by fromSavedStateHandle.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("chainType")) {
      String chainType = (String) arguments.get("chainType");
      __result.set("chainType", chainType);
    }
    if (arguments.containsKey("name")) {
      String name = (String) arguments.get("name");
      __result.set("name", name);
    }
    if (arguments.containsKey("pass")) {
      String pass = (String) arguments.get("pass");
      __result.set("pass", pass);
    }
    return __result;
  }

  /**
   * For each argument, key presence is compared before the value, so an absent key and a null
   * value are not treated alike even though the getter returns null for both.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BackupFragmentArgs that = (BackupFragmentArgs) object;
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
    return true;
  }

  /**
   * 31-based polynomial over the three values, null counting as 0: ((31 + h(chainType)) * 31 +
   * h(name)) * 31 + h(pass), so equal objects hash alike.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getChainType() != null ? getChainType().hashCode() : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + (getPass() != null ? getPass().hashCode() : 0);
    return result;
  }

  /**
   * Lists the three values in declaration order inside braces after the class name.
   */
  @Override
  public String toString() {
    return "BackupFragmentArgs{"
        + "chainType=" + getChainType()
        + ", name=" + getName()
        + ", pass=" + getPass()
        + "}";
  }

  /**
   * Mutable way to make an instance: start from an existing one or from three values, change any
   * with the setters, then call build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull BackupFragmentArgs original) {
      // The map holds only immutable strings, so copying its entries gives an independent map with
      // the same values.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String chainType, @NonNull String name, @NonNull String pass) {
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
    public BackupFragmentArgs build() {
      // The private constructor copies this map, so one Builder can build several independent
      // instances.
      BackupFragmentArgs result = new BackupFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setChainType(@NonNull String chainType) {
      // Setters keep the constructors' non-null rule and return this for chaining, e.g. new
      // Builder(args).setName("b").build().
      if (chainType == null) {
        throw new IllegalArgumentException("Argument \"chainType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chainType", chainType);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setName(@NonNull String name) {
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPass(@NonNull String pass) {
      if (pass == null) {
        throw new IllegalArgumentException("Argument \"pass\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pass", pass);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getChainType() {
      // Reads the Builder's current value, reflecting any setter called since construction.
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
  }
}
