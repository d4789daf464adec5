/*
 * Request body for a media order. Builder collects contact details, the show, class and horse
 * names, a comment, the photographer and the media. build copies these into a new OrderBody that
 * Gson serializes, sending horseName, showName and className under the keys horse_name, show_name
 * and class_name.
 */
package com.altarel.mobile.infrastructure.api.model.out;

import com.google.gson.annotations.SerializedName;

public class OrderBody {

    private String name;

    private String email;

    private String phone;

    @SerializedName("horse_name")
    private String horseName;

    @SerializedName("show_name")
    private String showName;

    @SerializedName("class_name")
    private String className;

    private String comment;

    private String photographer;

    private String media;

    /**
     * Fixed on every instance and has no builder setter, so each serialized order carries this
     * same value.
     */
    private String url = "APP ORDER";

    /**
     * Each with method overwrites one field and returns the same builder; build copies the current
     * values, so one builder can produce several bodies.
     */
    public static class Builder {
        private String name;

        private String email;

        private String phone;

        @SerializedName("horse_name")
        private String horseName;

        @SerializedName("show_name")
        private String showName;

        @SerializedName("class_name")
        private String className;

        private String comment;

        private String photographer;

        private String media;

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder withPhone(String phone) {
            this.phone = phone;
            return this;
        }


        public Builder withShowName(String showName) {
            this.showName = showName;
            return this;
        }


        public Builder withClassName(String className) {
            this.className = className;
            return this;
        }

        public Builder withHorseName(String horseName) {
            this.horseName = horseName;
            return this;
        }

        /**
         * The value is stored in comment, so the JSON key is comment, singular.
         */
        public Builder withComments(String comments) {
            this.comment = comments;
            return this;
        }

        public Builder withPhotographer(String photographer) {
            this.photographer = photographer;
            return this;
        }

        public Builder withMedia(String media) {
            this.media = media;
            return this;
        }

        /**
         * Unset fields stay null, and Gson by default omits null fields from the output unless the
         * Gson instance is set to serialize nulls.
         */
        public OrderBody build() {
            OrderBody orderBody = new OrderBody();
            orderBody.name = name;
            orderBody.email = email;
            orderBody.phone = phone;
			orderBody.showName = showName;
            orderBody.className = className;
			orderBody.horseName = horseName;
            orderBody.comment = comment;
            orderBody.photographer = photographer;
            orderBody.media = media;

            return orderBody;
        }
    }
}
