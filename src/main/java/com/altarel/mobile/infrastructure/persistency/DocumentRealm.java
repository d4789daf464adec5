/*
 * Persists a named document together with its FileRealm child. updateDAO copies the name and hands
 * the file to RealmManager to create or update the child. toModel converts the child back through
 * RealmManager, and removeInCascade deletes the child before the document itself.
 */
package com.altarel.mobile.infrastructure.persistency;

import com.altarel.mobile.infrastructure.model.Document;
import com.altarel.mobile.infrastructure.persistency.util.RealmManager;

import io.realm.Realm;
import io.realm.RealmObject;

public class DocumentRealm extends RealmObject implements ModelDAOConverter<Document>, RemoveInCascade {

    // Fields

    private String name;
    private FileRealm file;

    // Methods

    public String getName() {
        return name;
    }

    public FileRealm getFile() {
        return file;
    }

    @Override
    public Document toModel() {
        return new Document.Builder()
                .withName(getName())
                .withFile(RealmManager.adaptToModelFrom(getFile()))
                .build();
    }

    @Override
    public void updateDAO(Document document, Realm realm) {
        this.name = document.getName();
        // The object RealmManager returns replaces the stored reference, so the field always
        // points at the child that matches the model's file.
        this.file = RealmManager.updateChildrenRealmObject(this.file, FileRealm.class, document.getFile(), realm);
    }

    @Override
    public void removeInCascade() {
        // The file goes first because, once this object is deleted, its fields can no longer be
        // read to reach the child.
        if (this.file != null) this.file.removeInCascade();
        deleteFromRealm();
    }
}
