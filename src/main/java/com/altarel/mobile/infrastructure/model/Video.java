/*
 * Describes one video, filled either by Gson from JSON or by the nested Builder, and passed
 * between screens as a Parcelable. writeToParcel and the Parcel constructor must keep the same
 * field order, or every later field would read another's value. The deleted flag is how
 * ShowDataManager.getShow drops removed videos before emitting a show.
 */
package com.altarel.mobile.infrastructure.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A video of a show, class or horse. getUrl() is the embed URL loaded in a WebView.
 */
public class Video implements Parcelable {
    private String id;
    /**
     * The JSON key provider_id fills providerId; without the annotation Gson would look for
     * providerId and leave it null.
     */
    @SerializedName("provider_id")
    private String providerId;
    private String title;
    private String url;
    private String thumbnail;
    private boolean deleted;

    public String getId() {
        return id;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public boolean isDeleted() {
        return deleted;
    }

    /**
     * Needed by Builder.build(), since the other constructor requires a Parcel.
     */
    public Video() {}

    /**
     * The read order must match writeToParcel: id, providerId, title, url, thumbnail, deleted.
     */
    protected Video(Parcel in) {
        id = in.readString();
        providerId = in.readString();
        title = in.readString();
        url = in.readString();
        thumbnail = in.readString();
        // Any nonzero byte reads as true; writeToParcel writes 1 for true and 0 for false.
        deleted = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(providerId);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(thumbnail);
        // The boolean is sent as one byte because the constructor reads it back with readByte.
        dest.writeByte((byte) (deleted ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild a Video from a Parcel, and
     * calls newArray when it needs a typed array of videos.
     */
    public static final Parcelable.Creator<Video> CREATOR = new Parcelable.Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel in) {
            return new Video(in);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };

    public static class Builder {
        private String id;
        private String providerId;
        private String title;
        private String url;
        private String thumbnail;
        private boolean deleted;

        public Builder withId(String id) {
            this.id = id;
            return this;
        }

        public Builder withProviderId(String providerId) {
            this.providerId = providerId;
            return this;
        }

        public Builder withTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder withUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder withThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
            return this;
        }

        /**
         * Named withIsDeleted while the getter is isDeleted; if never called, deleted stays false
         * in the built video.
         */
        public Builder withIsDeleted(boolean deleted) {
            this.deleted = deleted;
            return this;
        }

        /**
         * Copies every builder field onto a fresh Video on each call, so one builder can produce
         * several videos.
         */
        public Video build() {
            Video video = new Video();
            video.id = id;
            video.providerId = providerId;
            video.title = title;
            video.url = url;
            video.thumbnail = thumbnail;
            video.deleted = deleted;
            return video;
        }
    }
}
