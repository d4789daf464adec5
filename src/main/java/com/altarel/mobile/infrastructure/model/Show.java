/*
 * Full show record: identity, flags, dates and nested sections, plus lists of arenas, judges,
 * timetable events, streams, videos, photographers and documents. Values are set only through the
 * nested Builder, and build copies them field by field into a new Show, since there are no
 * setters. SlimShow.toShow produces a Show with only the slim fields filled and
 * createdFromSlimShow set to true. That leaves every list field except megatron null. The string
 * constants hold key names for the same sections and are not read anywhere in this class.
 */
package com.altarel.mobile.infrastructure.model;

import java.util.List;

public class Show {

    /**
     * The key is the string value, not the constant's name: for example, HAS_SCORED holds
     * "has_scores".
     */
    public static final String ID = "id";
    public static final String WEB_SLUG = "slug";
    public static final String IS_LIVE = "is_live";
    public static final String GENERAL = "general";
    public static final String MEGATRON = "megatron";
    public static final String TIME = "time";
    public static final String LIVE_STREAM = "livestream";
    public static final String LOCATION = "location";
    public static final String ORGANIZER = "organizer";
    public static final String ARENAS = "arenas";
    public static final String STREAMS = "streams";
    public static final String HAS_SCORED = "has_scores";
    public static final String DELETED = "deleted";
    public static final String HAS_PASSED = "has_passed";
    public static final String JUDGES = "judges";
    public static final String VIDEOS = "videos";
    public static final String DOCUMENTS = "documents";
    public static final String PHOTOGRAPHERS = "photographers";
    public static final String TIMETABLE = "timetable";

    /**
     * A true value means the instance came from SlimShow.toShow, so its list sections were never
     * supplied and are null rather than empty lists.
     */
    private boolean createdFromSlimShow;
    private boolean isFavourite;
    private boolean isDeleted;
    private String id;
    private boolean isLive;
    private General general;
    private List<Megatron> megatron;
    private Time time;
    private LiveStream liveStream;
    private Location location;
    private Organizer organizer;
    private List<Arena> arenas;
    private List<Judge> judges;
    private boolean hasScored;
    private List<Event> timetable;
    /**
     * These are primitive longs, so an unset date is 0 rather than null. The value is stored
     * exactly as passed to the builder, with no conversion.
     */
    private long showStartDate;
    private long showEndDate;
    private String slug;
    private boolean hasPassed;
    private List<Stream> streams;
    private List<Video> videos;
    private List<Photographer> photographers;
    private List<Document> documents;

    public boolean isDeleted() {
        return isDeleted;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public String getId() {
        return id;
    }

    public boolean isLive() {
        return isLive;
    }

    public General getGeneral() {
        return general;
    }

    public List<Megatron> getMegatron() {
        return megatron;
    }

    public Time getTime() {
        return time;
    }

    public LiveStream getLivestream() {
        return liveStream;
    }

    /**
     * The primitive field is autoboxed, so the result is never null; a show built without
     * withStartDate returns 0.
     */
    public Long getShowStartDate() {
        return showStartDate;
    }

    public Long getShowEndDate() {
        return showEndDate;
    }

    public Location getLocation() {
        return location;
    }

    public Organizer getOrganizer() {
        return organizer;
    }

    public List<Document> getDocuments() {
        return documents;
    }

    public List<Arena> getArenas() {
        return arenas;
    }

    public List<Judge> getJudges() {
        return judges;
    }

    public List<Event> getTimetable() {
        return timetable;
    }

    public boolean hasPassed() {
        return hasPassed;
    }

    public boolean hasScored() {
        return hasScored;
    }

    public boolean isCreatedFromSlimShow() {
        return createdFromSlimShow;
    }

    public String getSlug() {
        return slug;
    }

    public List<Video> getVideos() {
        return videos;
    }

    public List<Stream> getStreams() {
        return streams;
    }

    public List<Photographer> getPhotographers() {
        return photographers;
    }

    /**
     * Collects values before build. Unset booleans are false, dates are 0 and references are null.
     * The builder keeps its state after build, so one builder can produce several shows that share
     * the same list and object references.
     */
    public static class Builder {

        private List<Megatron> megatron;
        private Time time;
        private LiveStream liveStream;
        private long showStartDate;
        private long showEndDate;
        private Location location;
        private Organizer organizer;
        private List<Arena> arenas;
        private List<Judge> judges;
        private List<Event> timetable;
        private List<Stream> streams;
        private List<Photographer> photographers;

        private String slug;
        private String id;
        private General general;

        private boolean isLive;
        private boolean hasScored;
        private boolean isFavourite;
        private boolean isDeleted;
        private boolean hasPassed;
        private boolean createdFromSlimShow;
        private List<Video> videos;
        private List<Document> documents;

        /**
         * Left uncalled, this stays false, which marks the result as a full record rather than a
         * converted SlimShow.
         */
        public Builder withCreatedFromSlimShow(boolean createdFromSlimShow) {
            this.createdFromSlimShow = createdFromSlimShow;
            return this;
        }

        public Builder withIsFavourite(boolean isFavourite) {
            this.isFavourite = isFavourite;
            return this;
        }

        public Builder withIsDeleted(boolean isDeleted) {
            this.isDeleted = isDeleted;
            return this;
        }

        public Builder withHasPassed(boolean hasPassed) {
            this.hasPassed = hasPassed;
            return this;
        }

        public Builder withId(String id) {
            this.id = id;
            return this;
        }

        public Builder withIsLive(boolean isLive) {
            this.isLive = isLive;
            return this;
        }

        public Builder withSlug(String slug) {
            this.slug = slug;
            return this;
        }

        public Builder withHasScored(boolean hasScored) {
            this.hasScored = hasScored;
            return this;
        }

        public Builder withGeneral(General general) {
            this.general = general;
            return this;
        }

        public Builder withMegatron(List<Megatron> megatron) {
            this.megatron = megatron;
            return this;
        }

        public Builder withTime(Time time) {
            this.time = time;
            return this;
        }

        public Builder withLiveStream(LiveStream liveStream) {
            this.liveStream = liveStream;
            return this;
        }

        /**
         * Stores into showStartDate unchanged; the differing parameter name does not imply any
         * conversion.
         */
        public Builder withStartDate(long startDate) {
            this.showStartDate = startDate;
            return this;
        }

        public Builder withEndDate(long showEndDate) {
            this.showEndDate = showEndDate;
            return this;
        }

        public Builder withLocation(Location location) {
            this.location = location;
            return this;
        }

        public Builder withOrganizer(Organizer organizer) {
            this.organizer = organizer;
            return this;
        }

        public Builder withDocuments(List<Document> documents) {
            this.documents = documents;
            return this;
        }

        public Builder withArenas(List<Arena> arenas) {
            this.arenas = arenas;
            return this;
        }

        public Builder withJudges(List<Judge> judges) {
            this.judges = judges;
            return this;
        }

        public Builder withTimeTable(List<Event> timetable) {
            this.timetable = timetable;
            return this;
        }

        public Builder withStreams(List<Stream> streams) {
            this.streams = streams;
            return this;
        }

        public Builder withVideos(List<Video> videos) {
            this.videos = videos;
            return this;
        }

        public Builder withPhotographers(List<Photographer> photographers) {
            this.photographers = photographers;
            return this;
        }

        /**
         * Copies each builder field into a new Show by reference. Lists are not copied, so a later
         * change to a list passed in shows up in every Show built from it. Nothing is validated,
         * so a missing id or slug stays null.
         */
        public Show build() {
            final Show show = new Show();
            show.createdFromSlimShow = createdFromSlimShow;
            show.isFavourite = isFavourite;
            show.isDeleted = isDeleted;
            show.hasPassed = hasPassed;
            show.id = id;
            show.isLive = isLive;
            show.slug = slug;
            show.hasScored = hasScored;
            show.general = general;
            show.megatron = megatron;
            show.time = time;
            show.liveStream = liveStream;
            show.showStartDate = showStartDate;
            show.showEndDate = showEndDate;
            show.location = location;
            show.organizer = organizer;
            show.documents = documents;
            show.arenas = arenas;
            show.judges = judges;
            show.timetable = timetable;
            show.streams = streams;
            show.videos = videos;
            show.photographers = photographers;
            return show;
        }
    }
}
