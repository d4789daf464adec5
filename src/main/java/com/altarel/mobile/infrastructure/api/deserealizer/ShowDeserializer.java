/*
 * Turns one show JSON object into a Show through Gson's custom-deserializer hook. Scalar flags and
 * identifiers are read directly from the object, and each nested object and list is handed back to
 * the deserialization context. The two time strings in the time block are converted to epoch
 * milliseconds, so the time block must be deserialized before that conversion can run. Everything
 * is then passed to Show.Builder in one chain. Only the megatron list is parsed by a separate
 * default Gson instead of the context.
 */
package com.altarel.mobile.infrastructure.api.deserealizer;

import android.util.Log;

import com.altarel.mobile.infrastructure.model.Arena;
import com.altarel.mobile.infrastructure.model.Document;
import com.altarel.mobile.infrastructure.model.Event;
import com.altarel.mobile.infrastructure.model.General;
import com.altarel.mobile.infrastructure.model.Judge;
import com.altarel.mobile.infrastructure.model.LiveStream;
import com.altarel.mobile.infrastructure.model.Location;
import com.altarel.mobile.infrastructure.model.Megatron;
import com.altarel.mobile.infrastructure.model.Organizer;
import com.altarel.mobile.infrastructure.model.Photographer;
import com.altarel.mobile.infrastructure.model.Show;
import com.altarel.mobile.infrastructure.model.Stream;
import com.altarel.mobile.infrastructure.model.Time;
import com.altarel.mobile.infrastructure.model.Video;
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

/**
 * Each call builds a new Show from its input and keeps no state between calls apart from the
 * constant pattern.
 */
public class ShowDeserializer implements JsonDeserializer<Show> {
    /**
     * Matches a date and time separated by a literal T, followed by a numeric offset such as +0000
     * or -0500.
     */
    public static final String DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ";

    @Override
    public Show deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();

        // When no object is available, callers receive an empty Show instead of null.
        if(jsonObject == null){
            return new Show();
        }

        // deleted, id, is_live and slug are read without a null check, so the payload must carry
        // them; has_passed and has_scores may be absent and then default to false.
        boolean deleted = jsonObject.get("deleted").getAsBoolean();
        boolean hasPassed = jsonObject.get("has_passed") == null ? false : jsonObject.get("has_passed").getAsBoolean();
        String id = jsonObject.get("id").getAsString();
        boolean isLive = jsonObject.get("is_live").getAsBoolean();
        String slug = jsonObject.get("slug").getAsString();
        boolean hasScored =  jsonObject.get("has_scores") == null ? false : jsonObject.get("has_scores").getAsBoolean();

        // Nested values go through the context, so adapters registered on the same Gson instance
        // for these types are applied.
        General general = context.deserialize(jsonObject.get("general"), General.class);

        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds Megatron
        // elements rather than generic maps, which it would do for a raw List.
        Type listType = new TypeToken<List<Megatron>>(){}.getType();
        // Parsed with a new default Gson, so adapters registered on the context's Gson are not
        // used for this list.
        List<Megatron> megatron = new Gson().fromJson(jsonObject.get("megatron"), listType);

        // time must be present, because its start and end strings feed the date conversion below.
        Time time = context.deserialize(jsonObject.get("time"), Time.class);
        LiveStream livestream = context.deserialize(jsonObject.get("livestream"), LiveStream.class);

        Type streamList = new TypeToken<List<Stream>>(){}.getType();
        List<Stream> streams = context.deserialize(jsonObject.get("streams"), streamList);

        // Each date becomes epoch milliseconds; a string that fails to parse turns into 0 instead
        // of aborting the whole show.
        Long startDate = calculateDateFromEventTime(time.getStartDate());
        Long endDate = calculateDateFromEventTime(time.getEndDate());

        Location location = context.deserialize(jsonObject.get("location"), Location.class);
        Organizer organizer = context.deserialize(jsonObject.get("organizer"), Organizer.class);

        Type documentList = new TypeToken<List<Document>>(){}.getType();
        List<Document> documents = context.deserialize(jsonObject.get("documents"), documentList);

        Type arenaList = new TypeToken<List<Arena>>(){}.getType();
        List<Arena> arenas = context.deserialize(jsonObject.get("arenas"), arenaList);

        Type judgesList = new TypeToken<List<Judge>>(){}.getType();
        List<Judge> judges = context.deserialize(jsonObject.get("judges"), judgesList);

        Type timetableList = new TypeToken<List<Event>>(){}.getType();
        List<Event> timetable = context.deserialize(jsonObject.get("timetable"), timetableList);

        Type videoList = new TypeToken<List<Video>>(){}.getType();
        List<Video> videos = context.deserialize(jsonObject.get("videos"), videoList);

        Type photographerList = new TypeToken<List<Photographer>>(){}.getType();
        List<Photographer> photographers = context.deserialize(jsonObject.get("photographers"), photographerList);

        return new Show.Builder()
                .withIsDeleted(deleted)
                .withHasPassed(hasPassed)
                .withId(id)
                .withIsLive(isLive)
                .withHasScored(hasScored)
                .withSlug(slug)
                .withGeneral(general)
                .withMegatron(megatron)
                .withTime(time)
                .withStartDate(startDate)
                .withEndDate(endDate)
                .withLiveStream(livestream)
                .withStreams(streams)
                .withLocation(location)
                .withOrganizer(organizer)
                .withArenas(arenas)
                .withDocuments(documents)
                .withJudges(judges)
                .withTimeTable(timetable)
                .withVideos(videos)
                .withPhotographers(photographers)
                .build();
    }

    /**
     * Parses one time string into epoch milliseconds, building a new SimpleDateFormat on each call
     * so no formatter instance is shared. The offset written in the string fixes the instant:
     * 12:00:00+0200 on a given day yields the same value as 10:00:00+0000 on that day.
     */
    private long calculateDateFromEventTime(String date) {
        SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));

        // Starts at 0, so a ParseException leaves the result at the epoch start; the error is only
        // logged.
        long dateInMillis = 0;
        try {
            dateInMillis = format.parse(date).getTime();
        } catch (ParseException e) {
            Log.e("EventRealm", e.toString());
        }
        return dateInMillis;
    }
}
