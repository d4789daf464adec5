/*
 * Creates each content provider that the app's manifest declares, so code that starts from a
 * provider is ready before a screen is built.
 */
package com.altarel.mobile;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric does not create the manifest's content providers (Picasso's among them); tests call installAll().
 */
public final class ManifestProviders {

    private ManifestProviders() {
    }

    @SuppressWarnings("unchecked")
    public static void installAll() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // GET_PROVIDERS is needed for info.providers to be filled.
        PackageInfo info = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        // A manifest without providers leaves the array null.
        if (info.providers == null) {
            return;
        }
        for (ProviderInfo provider : info.providers) {
            // Each class is loaded by name and attached under its declared authority; an unknown
            // class name throws and fails the caller.
            Robolectric.setupContentProvider(
                    (Class<? extends ContentProvider>) Class.forName(provider.name), provider.authority);
        }
    }
}
