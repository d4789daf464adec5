/*
 * Entry of one horse in a show: id, slug, start number, the horse and its performer, sire, dam,
 * breeder, owner, results and videos. Instances are filled only through the nested Builder, and
 * the outer class exposes getters but no setters. The number is kept as a String, so any value,
 * numeric or not, passes through unchanged.
 */
package com.altarel.mobile.infrastructure.model;

import java.util.List;

public class ShowHorse {

    private String id;
    private String slug;
    private String number;
    private Horse horse;
    private Performer performer;
    private Sir sire;
    private Dam dam;
    private Breeder breeder;
    private Owner owner;
    private Results results;
    private List<Video> videos;

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public Horse getHorse() {
        return horse;
    }

    public Sir getSire() {
        return sire;
    }

    public Dam getDam() {
        return dam;
    }

    public Breeder getBreeder() {
        return breeder;
    }

    public Owner getOwner() {
        return owner;
    }

    public Results getResults() {
        return results;
    }

    public Performer getPerformer() {
        return performer;
    }

    public String getSlug() {
        return slug;
    }

    public List<Video> getVideos() {
        return videos;
    }

    /**
     * Unset fields stay null. build may be called repeatedly, and each call returns a new
     * ShowHorse sharing the builder's references, including the videos list.
     */
    public static class Builder {

        private String id;
        private String slug;
        private String number;
        private Horse horse;
        private Performer performer;
        private Sir sire;
        private Dam dam;
        private Breeder breeder;
        private Owner owner;
        private Results results;
        private List<Video> videos;

        public Builder withId(String id) {
            this.id = id;
            return this;
        }

        public Builder withSlug(String slug) {
            this.slug = slug;
            return this;
        }

        public Builder withNumber(String number) {
            this.number = number;
            return this;
        }

        public Builder withHorse(Horse horse) {
            this.horse = horse;
            return this;
        }

        public Builder withPerformer(Performer performer) {
            this.performer = performer;
            return this;
        }

        public Builder withSire(Sir sire) {
            this.sire = sire;
            return this;
        }

        public Builder withDam(Dam dam) {
            this.dam = dam;
            return this;
        }

        public Builder withBreeder(Breeder breeder) {
            this.breeder = breeder;
            return this;
        }

        public Builder withOwner(Owner owner) {
            this.owner = owner;
            return this;
        }

        public Builder withResults(Results results) {
            this.results = results;
            return this;
        }

        public Builder withVideos(List<Video> videos) {
            this.videos = videos;
            return this;
        }

        public ShowHorse build() {
            // The local variable is named horse, so inside this method it shadows the builder's
            // horse field.
            final ShowHorse horse = new ShowHorse();
            horse.id = id;
            horse.slug = slug;
            horse.number = number;
            // this.horse is required here: a plain horse would mean the local ShowHorse, which is
            // not a Horse, and the assignment would not compile.
            horse.horse = this.horse;
            horse.performer = performer;
            horse.sire = sire;
            horse.dam = dam;
            horse.breeder = breeder;
            horse.owner = owner;
            horse.results = results;
            horse.videos = videos;
            return horse;
        }
    }
}
