/*
 * Persists a Video as a Realm object and converts between the two forms. updateDAO either deletes
 * the stored object when the incoming video is flagged deleted, or copies all six fields from it.
 * toModel builds a Video from the stored fields.
 */
package com.altarel.mobile.infrastructure.persistency;

import com.altarel.mobile.infrastructure.model.Video;

import io.realm.Realm;
import io.realm.RealmObject;

public class VideoRealm extends RealmObject implements ModelDAOConverter<Video> {

    private String id;
    private String providerId;
    private String title;
    private String url;
    private String thumbnail;
    private boolean deleted;

    @Override
    public Video toModel() {
        return new Video.Builder()
                .withId(getId())
                .withProviderId(getProviderId())
                .withTitle(getTitle())
                .withUrl(getUrl())
                .withThumbnail(getThumbnail())
                .withIsDeleted(isDeleted())
                .build();
    }

    @Override
    public void updateDAO(Video video, Realm realm) {
        // A deleted video removes the object instead of storing it, which leaves the object
        // invalid. RealmManager's list updates check isValid before adding a child for this
        // reason.
        if (video.isDeleted())
            this.deleteFromRealm();
        else {
            this.id = video.getId();
            this.providerId = video.getProviderId();
            this.title = video.getTitle();
            this.url = video.getUrl();
            this.thumbnail = video.getThumbnail();
            // Only non-deleted videos reach this branch, so the stored flag is false here.
            this.deleted = video.isDeleted();
        }
    }

    public String getId() {
        return id;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public String getTitle() {
        return title;
    }
}
