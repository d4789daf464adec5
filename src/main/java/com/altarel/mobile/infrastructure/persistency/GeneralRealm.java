/*
 * Keeps a General model's six fields as a Realm record. toModel rebuilds a General through its
 * builder, and updateDAO overwrites every field from a General, so the two mirror each other field
 * for field.
 */
package com.altarel.mobile.infrastructure.persistency;

import com.altarel.mobile.infrastructure.model.General;

import io.realm.Realm;
import io.realm.RealmObject;

public class GeneralRealm extends RealmObject implements ModelDAOConverter<General> {

    private String name;
    private String venueName;
    private String category;
    private String website;
    private String content;
    /**
     * A primitive boolean, so a record that was never given a value reads back as false rather
     * than null.
     */
    private boolean isCancelled;


    @Override
    public General toModel() {
        return new General.Builder()
                .withName(name)
                .withVenueName(venueName)
                .withCategory(category)
                .withWebsite(website)
                .withContent(content)
                .isCancelled(isCancelled)
                .build();
    }

    @Override
    public void updateDAO(General general, Realm realm) {
        this.name = general.getName();
        this.venueName = general.getVenueName();
        this.category = general.getCategory();
        this.website = general.getWebsite();
        this.content = general.getContent();
        this.isCancelled = general.isCancelled();
    }
}
