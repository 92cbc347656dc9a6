/**
 * Stands in for the BuildConfig that the Android Gradle plugin generates; the Maven build has no
 * such step. Values as the app's code states them (version code 12 in AuthHeaderInterceptor,
 * version name "1.2.1" in the bindings).
 */
package com.syvotor;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.syvotor";
    public static final int VERSION_CODE = 12;
    public static final String VERSION_NAME = "1.2.1";
}
