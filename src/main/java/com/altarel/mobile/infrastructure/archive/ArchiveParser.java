package com.altarel.mobile.infrastructure.archive;

import android.content.Context;

import com.altarel.mobile.infrastructure.api.deserealizer.SlimShowDeseriliazer;
import com.altarel.mobile.infrastructure.model.SlimShow;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Reads the bundled archive of past shows, the asset archive.json: a JSON array of slim shows in
 * the shape the show list endpoint returns. Runs on the calling thread.
 */
public class ArchiveParser {

    private static final String ARCHIVE_ASSET = "archive.json";

    private Context mContext;

    public ArchiveParser(Context context) {
        mContext = context;
    }

    /**
     * Returns null when the asset cannot be read, which makes storeArchivedShows fail, so the
     * archive is tried again on the next launch.
     */
    public List<SlimShow> parseArchivedEvents() {
        try (Reader reader = new InputStreamReader(mContext.getAssets().open(ARCHIVE_ASSET), StandardCharsets.UTF_8)) {
            return new GsonBuilder()
                    .registerTypeAdapter(SlimShow.class, new SlimShowDeseriliazer())
                    .create()
                    .fromJson(reader, new TypeToken<List<SlimShow>>(){}.getType());
        } catch (IOException e) {
            return null;
        }
    }
}
