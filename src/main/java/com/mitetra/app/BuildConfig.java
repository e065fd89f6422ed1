/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.mitetra.app;

/**
 * Kept by hand in the shape the build generates (no Gradle here). The build ships the flavour
 * "umeng": push goes through Umeng, while the "google" flavour's Firebase path still compiles.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.mitetra.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "umeng";
  // The update check compares the server's version_code with 73, the code this build carries.
  public static final int VERSION_CODE = 73;
  public static final String VERSION_NAME = "3.0.3";
}
