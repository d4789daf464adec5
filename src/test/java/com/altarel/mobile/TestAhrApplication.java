package com.altarel.mobile;

import android.os.HandlerThread;

import com.squareup.leakcanary.internal.LeakCanaryInternals;

/**
 * The app as every test runs it (robolectric.properties). Robolectric creates the application anew for each
 * test but keeps library statics, and LeakCanary refuses a second install in one process, so its record of
 * the first is dropped before AhrApplication.onCreate runs as it is. The earlier test's leak watcher thread is
 * stopped first, as it would be gone with its process, so that it hands no toast or analysis to a later test.
 * Retrofit tells Android by the VM's name and only then delivers its callbacks on the main thread, as the app's
 * screens expect; the JVM is named so here.
 */
public class TestAhrApplication extends AhrApplication {

    static {
        System.setProperty("java.vm.name", "Dalvik");
    }

    @Override
    public void onCreate() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof HandlerThread && "LeakCanary-Heap-Dump".equals(thread.getName())) {
                ((HandlerThread) thread).quit();
            }
        }
        LeakCanaryInternals.installedRefWatcher = null;
        super.onCreate();
    }
}
