package com.altarel.mobile.infrastructure.model;

import java.util.List;

/**
 * Reduced show record. It lacks arenas, judges, timetable, streams, videos, photographers and
 * documents; use toShow to get a Show from it.
 */
public class SlimShow {

    /**
     * String key names mirroring Show's. Nothing in this class reads them.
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
    public static final String HAS_SCORED = "has_scores";
    public static final String DELETED = "deleted";
    public static final String HAS_PASSED = "has_passed";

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
    private boolean hasScored;
    private long showStartDate;
    private long showEndDate;
    private String slug;
    private boolean hasPassed;

    public boolean isFavourite() {
        return isFavourite;
    }

    public boolean isDeleted() {
        return isDeleted;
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
     * Boxes the primitive field, so this never returns null. An unset date reads as 0.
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

    public boolean hasPassed() {
        return hasPassed;
    }

    public String getSlug() {
        return slug;
    }

    /**
     * Builds a Show with createdFromSlimShow set to true. Each list that SlimShow does not hold is
     * left null on the result. isFavourite is not passed to the builder, so it takes the Show
     * default.
     */
    public Show toShow() {
        return new Show.Builder()
                .withIsDeleted(isDeleted)
                .withHasPassed(hasPassed)
                .withId(id)
                .withIsLive(isLive)
                .withSlug(slug)
                .withHasScored(hasScored)
                .withGeneral(general)
                .withMegatron(megatron)
                .withTime(time)
                .withLiveStream(liveStream)
                .withStartDate(showStartDate)
                .withEndDate(showEndDate)
                .withLocation(location)
                .withOrganizer(organizer)
                .withCreatedFromSlimShow(true)
                .build();
    }

    /**
     * Same chaining rules as Show.Builder: the last call wins, and unset fields keep their
     * defaults.
     */
    public static class Builder {

        private List<Megatron> megatron;
        private Time time;
        private LiveStream liveStream;
        private long showStartDate;
        private long showEndDate;
        private Location location;
        private Organizer organizer;
        private String slug;
        private String id;
        private General general;

        private boolean isLive;
        private boolean hasScored;
        private boolean isFavourite;
        private boolean isDeleted;
        private boolean hasPassed;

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

        /**
         * A field added to SlimShow must also be copied here. If it should reach Show, add it to
         * toShow too.
         */
        public SlimShow build() {
            final SlimShow show = new SlimShow();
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
            return show;
        }
    }
}
