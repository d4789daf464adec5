package com.altarel.mobile;

import android.app.Application;

import com.altarel.mobile.infrastructure.datainteractor.ShowDataManager;
import com.altarel.mobile.infrastructure.realm.AhrRealmConfiguration;
import com.crashlytics.android.Crashlytics;
import com.squareup.leakcanary.LeakCanary;
import com.urbanairship.UAirship;

import io.fabric.sdk.android.Fabric;
import io.realm.Realm;

/**
 * AhrApplication Class
 * This class is the base for the application. Sets up the application-wide configuration.
 */
public class AhrApplication extends Application {

    /**
     * Held only in memory, so it reads false again after the process restarts.
     */
    private static boolean sIsDownloadServiceRunning = false;
    private static ShowDataManager sShowDataManager;

    public static boolean isDownloadServiceRunning() {
        return sIsDownloadServiceRunning;
    }

    /**
     * Creating Basic Configuration for Airship Push, Realm, Crashlytics, and LeakCanary
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Enable Airship Push Notification
        UAirship.takeOff(this);
        // UAirship.shared() is valid only after takeOff, so this call has to stay below it.
        UAirship.shared().getPushManager().setUserNotificationsEnabled(true);

        // Enable Crashlytics crash reporting
        Fabric.with(this, new Crashlytics());

        // Enable LeakCanary to track memory leaks
        LeakCanary.install(this);

        // Initialise Realm with the default configuration
        Realm.init(this);
        // Realm.init has to run first, because the default configuration is built and set only
        // after Realm is initialised; no Realm access may happen before this line.
        Realm.setDefaultConfiguration(AhrRealmConfiguration.getDefaultConfig());

        // Create the shared Data Manager
        initDataManagers();
    }

    /**
     * Initiate Data Manager
     */
    private void initDataManagers() {
        sShowDataManager = new ShowDataManager();
    }

    /**
     * Getter Function for Event Data Manager
     * @return ShowDataManager Instance
     */
    public static ShowDataManager getEventDataManager() {
        // Returns null until onCreate has run initDataManagers.
        return sShowDataManager;
    }

    /**
     * Setter Function for the download service running flag.
     * @param aIsDownloadServiceRunning whether the download service is running
     */
    public static void setDownloadServiceRunning(boolean aIsDownloadServiceRunning) {
        sIsDownloadServiceRunning = aIsDownloadServiceRunning;
    }
}
