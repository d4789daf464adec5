/*
 * Plain stand-in for Fabric and Crashlytics (io.fabric.sdk.android, com.crashlytics.android),
 * which the package registries this build uses do not serve. Kit is the base type of the kits
 * handed to Fabric.with.
 */
package io.fabric.sdk.android;

public abstract class Kit {
}
