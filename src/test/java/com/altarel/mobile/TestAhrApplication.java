package com.altarel.mobile;

import com.squareup.leakcanary.internal.LeakCanaryInternals;

/**
 * The app as every test runs it (robolectric.properties). Robolectric creates the application anew for each
 * test but keeps library statics, and LeakCanary refuses a second install in one process, so its record of
 * the first is dropped before AhrApplication.onCreate runs as it is.
 */
public class TestAhrApplication extends AhrApplication {

    @Override
    public void onCreate() {
        LeakCanaryInternals.installedRefWatcher = null;
        super.onCreate();
    }
}
