/*
 * Stores a single url as a Realm record for the File model: toModel builds a File from it,
 * updateDAO copies it back from a File, and removeInCascade deletes this record from its Realm.
 */
package com.altarel.mobile.infrastructure.persistency;

import com.altarel.mobile.infrastructure.model.File;

import io.realm.Realm;
import io.realm.RealmObject;

public class FileRealm extends RealmObject implements ModelDAOConverter<File>, RemoveInCascade {

    private String url;


    @Override
    public File toModel() {
        return new File.Builder()
                .withUrl(url)
                .build();
    }

    @Override
    public void updateDAO(File model, Realm realm) {
        this.url = model.getUrl();
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void removeInCascade() {
        deleteFromRealm();
    }
}
