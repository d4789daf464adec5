/*
 * Callbacks through which each kind of pre-album row reports a tap, together with the media it
 * holds.
 */
package com.altarel.mobile.android.viewitems;

import com.altarel.mobile.infrastructure.model.Event;
import com.altarel.mobile.infrastructure.model.Media;

import java.util.List;

public interface PreAlbumInteractor{

    void onNonAtmosphereClicked(Event event, List<Media> media);
    void onAtmosphereClicked(String eventId, List<Media> media);

}
