/*
 * Stores the date and time fields of a Time model as ten strings in a Realm object and converts
 * between the two forms. updateDAO copies every field from a Time into this object, and toModel
 * rebuilds a Time from the same ten fields through its builder. removeInCascade deletes only this
 * object, since it holds no child Realm objects to remove first.
 */
package com.altarel.mobile.infrastructure.persistency;

import com.altarel.mobile.infrastructure.model.Time;

import io.realm.Realm;
import io.realm.RealmObject;

public class TimeRealm extends RealmObject implements ModelDAOConverter<Time>, RemoveInCascade{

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

    /**
     * The getters are private, so outside code reads these values only through toModel.
     */
    private String getStartHour() {
        return startHour;
    }

    private String getStartDay() {
        return startDay;
    }

    private String getStartMonth() {
        return startMonth;
    }

    private String getYear() {
        return year;
    }

    private String getSectionDate() {
        return sectionDate;
    }

    private String getStartDateWithoutTime() {
        return startDateWithoutTime;
    }

    private String getStartDateWithTimeOnly() {
        return startDateWithTimeOnly;
    }

    private String getStartDate() {
        return startDate;
    }

    private String getEndDate() {
        return endDate;
    }

    private String getTimezone() {
        return timezone;
    }


    @Override
    public Time toModel() {
        return new Time.Builder()
                .withStartHour(this.getStartHour())
                .withStartDay(this.getStartDay())
                .withStartMonth(this.getStartMonth())
                .withYear(getYear())
                .withSectionDate(getSectionDate())
                .withStartDateWithoutTime(getStartDateWithoutTime())
                .withStartDateWithTimeOnly(getStartDateWithTimeOnly())
                .withStartDate(getStartDate())
                .withEndDate(getEndDate())
                .withTimezone(getTimezone())
                .build();
    }

    @Override
    public void updateDAO(Time time, Realm realm) {
        this.startHour = time.getStartHour();
        this.startDay = time.getStartDay();
        this.startMonth = time.getStartMonth();
        this.year = time.getYear();
        this.sectionDate = time.getSectionDate();
        this.startDateWithoutTime = time.getStartDateWithoutTime();
        this.startDateWithTimeOnly = time.getStartDateWithTimeOnly();
        this.startDate = time.getStartDate();
        this.endDate = time.getEndDate();
        this.timezone = time.getTimezone();
    }

    @Override
    public void removeInCascade() {
        // After deletion the object is invalid and must not be read. Deleting it also removes it
        // from any RealmList that held it, which the removal loop in RealmManager relies on.
        deleteFromRealm();
    }
}
