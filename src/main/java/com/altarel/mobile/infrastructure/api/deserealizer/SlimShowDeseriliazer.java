/*
 * Builds a SlimShow from a show JSON object in the same way as the full show deserializer, but
 * reads only the summary part. That part covers the flags and identifiers, general data, megatron
 * entries, live stream, location and organizer, plus the time block with its two dates converted
 * to epoch milliseconds. Keys such as streams, documents, arenas, judges, timetable, videos and
 * photographers are never read, even when present.
 */
package com.altarel.mobile.infrastructure.api.deserealizer;

import android.util.Log;

import com.altarel.mobile.infrastructure.model.General;
import com.altarel.mobile.infrastructure.model.LiveStream;
import com.altarel.mobile.infrastructure.model.Location;
import com.altarel.mobile.infrastructure.model.Megatron;
import com.altarel.mobile.infrastructure.model.Organizer;
import com.altarel.mobile.infrastructure.model.SlimShow;
import com.altarel.mobile.infrastructure.model.Time;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class SlimShowDeseriliazer implements JsonDeserializer<SlimShow> {
    public static final String DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ";

    @Override
    public SlimShow deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();

        // When no object is available, callers receive an empty SlimShow instead of null.
        if(jsonObject == null){
            return new SlimShow();
        }

        // deleted, id, is_live and slug have no null check and must be present; has_passed and
        // has_scores default to false when missing.
        boolean deleted = jsonObject.get("deleted").getAsBoolean();
        boolean hasPassed = jsonObject.get("has_passed") == null ? false : jsonObject.get("has_passed").getAsBoolean();
        String id = jsonObject.get("id").getAsString();
        boolean isLive = jsonObject.get("is_live").getAsBoolean();
        String slug = jsonObject.get("slug").getAsString();
        boolean hasScored =  jsonObject.get("has_scores") == null  ? false : jsonObject.get("has_scores").getAsBoolean();

        General general = context.deserialize(jsonObject.get("general"), General.class);

        Type listType = new TypeToken<List<Megatron>>(){}.getType();
        // Uses a new default Gson rather than the context, so custom adapters on the context's
        // Gson do not apply here.
        List<Megatron> megatron = new Gson().fromJson(jsonObject.get("megatron"), listType);

        Time time = context.deserialize(jsonObject.get("time"), Time.class);
        LiveStream livestream = context.deserialize(jsonObject.get("livestream"), LiveStream.class);

        // time must be non-null here; each string that fails to parse gives 0.
        Long startDate = calculateDateFromEventTime(time.getStartDate());
        Long endDate = calculateDateFromEventTime(time.getEndDate());

        Location location = context.deserialize(jsonObject.get("location"), Location.class);
        Organizer organizer = context.deserialize(jsonObject.get("organizer"), Organizer.class);

        return new SlimShow.Builder()
                .withIsDeleted(deleted)
                .withHasPassed(hasPassed)
                .withId(id)
                .withIsLive(isLive)
                .withSlug(slug)
                .withHasScored(hasScored)
                .withGeneral(general)
                .withMegatron(megatron)
                .withTime(time)
                .withStartDate(startDate)
                .withEndDate(endDate)
                .withLiveStream(livestream)
                .withLocation(location)
                .withOrganizer(organizer)
                .build();
    }

    /**
     * Same conversion as in the full deserializer: a new formatter on each call, the offset in the
     * string decides the instant, and a ParseException is logged and yields 0.
     */
    private long calculateDateFromEventTime(String date) {
        SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));

        long dateInMillis = 0;
        try {
            dateInMillis = format.parse(date).getTime();
        } catch (ParseException e) {
            Log.e("EventRealm", e.toString());
        }
        return dateInMillis;
    }
}
