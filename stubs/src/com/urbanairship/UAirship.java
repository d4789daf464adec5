/*
 * Plain stand-in for the Urban Airship push SDK (package com.urbanairship): the real SDK needs the
 * account's app keys and a push service, which this project does not have. It holds only the
 * members the app calls; nothing is sent or received.
 */
package com.urbanairship;

import android.app.Application;

import com.urbanairship.push.PushManager;

public class UAirship {

    private static UAirship sShared;

    private final PushManager mPushManager = new PushManager();

    private UAirship() {
    }

    public static void takeOff(Application application) {
        sShared = new UAirship();
    }

    /**
     * As in the real library, valid only after takeOff.
     */
    public static UAirship shared() {
        if (sShared == null) {
            throw new IllegalStateException("Take off must be called before shared()");
        }
        return sShared;
    }

    public PushManager getPushManager() {
        return mPushManager;
    }
}
