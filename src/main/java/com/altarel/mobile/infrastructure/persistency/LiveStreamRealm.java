/*
 * Keeps only the active flag of a LiveStream in Realm; updateDAO copies it from the model and
 * toModel builds a LiveStream carrying nothing but that flag.
 */
package com.altarel.mobile.infrastructure.persistency;

import com.altarel.mobile.infrastructure.model.LiveStream;

import io.realm.Realm;
import io.realm.RealmObject;

public class LiveStreamRealm extends RealmObject implements ModelDAOConverter<LiveStream> {

    private boolean active;


    @Override
    public LiveStream toModel() {
        return new LiveStream.Builder()
                .withActive(active)
                .build();
    }

    @Override
    public void updateDAO(LiveStream liveStream, Realm realm) {
        active = liveStream.isActive();
    }
}
