/*
 * Plain stand-in for Fabric and Crashlytics (io.fabric.sdk.android, com.crashlytics.android),
 * which the package registries this build uses do not serve. Crashlytics is only a Fabric kit
 * here; no crash is reported.
 */
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
