/*
 * Plain stand-in for the Urban Airship push SDK (package com.urbanairship): the real SDK needs the
 * account's app keys and a push service, which this project does not have. It only records the
 * user's notification setting.
 */
package com.urbanairship.push;

public class PushManager {

    private boolean mUserNotificationsEnabled;

    public void setUserNotificationsEnabled(boolean enabled) {
        mUserNotificationsEnabled = enabled;
    }

    public boolean isUserNotificationsEnabled() {
        return mUserNotificationsEnabled;
    }
}
