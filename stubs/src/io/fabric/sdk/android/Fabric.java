/*
 * Plain stand-in for Fabric and Crashlytics (io.fabric.sdk.android, com.crashlytics.android),
 * which the package registries this build uses do not serve. with() only records the kits it is
 * given; nothing is reported anywhere.
 */
package io.fabric.sdk.android;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class Fabric {

    private static Fabric sSingleton;

    private final List<Kit> mKits;

    private Fabric(List<Kit> kits) {
        mKits = kits;
    }

    public static Fabric with(Context context, Kit... kits) {
        sSingleton = new Fabric(Arrays.asList(kits));
        return sSingleton;
    }
}
