/*
 * Show timing held entirely as strings: hour, day, month and year pieces, a section date, several
 * forms of the start date, an end date and a time zone. Gson fills most fields from snake_case
 * keys via SerializedName, while year and timezone map from keys matching their field names. The
 * nested Builder supplies the same values for code that creates a Time directly. No field is
 * parsed or checked, so formats are whatever the source supplies.
 */
package com.altarel.mobile.infrastructure.model;

import com.google.gson.annotations.SerializedName;

public class Time {

    @SerializedName("start_hour")
    private String startHour;

    @SerializedName("start_day")
    private String startDay;

    @SerializedName("start_month")
    private String startMonth;

    /**
     * Without SerializedName, Gson reads this from a key spelled exactly year; timezone below
     * works the same way.
     */
    private String year;

    @SerializedName("section_date")
    private String sectionDate;

    @SerializedName("start_date_without_time")
    private String startDateWithoutTime;

    @SerializedName("start_date_with_time_only")
    private String startDateWithTimeOnly;

    @SerializedName("start_date")
    private String startDate;

    @SerializedName("end_date")
    private String endDate;

    private String timezone;

    public String getStartHour() {
        return startHour;
    }

    public String getStartDay() {
        return startDay;
    }

    public String getStartMonth() {
        return startMonth;
    }

    public String getYear() {
        return year;
    }

    public String getSectionDate() {
        return sectionDate;
    }

    public String getStartDateWithoutTime() {
        return startDateWithoutTime;
    }

    public String getStartDateWithTimeOnly() {
        return startDateWithTimeOnly;
    }

    /**
     * Returns the raw start_date string with no parsing; Show keeps a separate long start date,
     * set through its own builder.
     */
    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getTimezone() {
        return timezone;
    }

    /**
     * Every field defaults to null. The builder can be reused, and each build gives a new Time
     * holding the current values.
     */
    public static class Builder {
        private String startHour;
        private String startDay;
        private String startMonth;
        private String year;
        private String sectionDate;
        private String startDateWithoutTime;
        private String startDateWithTimeOnly;
        private String startDate;
        private String endDate;
        private String timezone;

        public Builder withStartHour(String startHour) {
            this.startHour = startHour;
            return this;
        }

        public Builder withStartDay(String startDay) {
            this.startDay = startDay;
            return this;
        }

        public Builder withStartMonth(String startMonth) {
            this.startMonth = startMonth;
            return this;
        }

        public Builder withYear(String year) {
            this.year = year;
            return this;
        }

        public Builder withSectionDate(String sectionDate) {
            this.sectionDate = sectionDate;
            return this;
        }

        public Builder withStartDateWithoutTime(String startDateWithoutTime) {
            this.startDateWithoutTime = startDateWithoutTime;
            return this;
        }

        public Builder withStartDateWithTimeOnly(String startDateWithTimeOnly) {
            this.startDateWithTimeOnly = startDateWithTimeOnly;
            return this;
        }

        public Builder withStartDate(String startDate) {
            this.startDate = startDate;
            return this;
        }

        public Builder withEndDate(String endDate) {
            this.endDate = endDate;
            return this;
        }

        public Builder withTimezone(String timezone) {
            this.timezone = timezone;
            return this;
        }

        /**
         * Assignment order has no effect, since each builder field maps independently to the Time
         * field of the same name.
         */
        public Time build() {
            final Time time = new Time();
            time.startDay = startDay;
            time.startHour = startHour;
            time.startMonth = startMonth;
            time.year = year;
            time.sectionDate = sectionDate;
            time.startDateWithoutTime = startDateWithoutTime;
            time.startDateWithTimeOnly = startDateWithTimeOnly;
            time.startDate = startDate;
            time.endDate = endDate;
            time.timezone = timezone;
            return time;
        }
    }
}
