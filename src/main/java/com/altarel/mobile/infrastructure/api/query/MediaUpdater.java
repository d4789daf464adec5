package com.altarel.mobile.infrastructure.api.query;

import com.altarel.mobile.infrastructure.model.Media;

import java.util.List;

/**
 * Callback pair: one method hands over a newly available list of Media, and the other reports that
 * the filter changed.
 */
public interface MediaUpdater {
    void onNewMediaAvailable(List<Media> media);

    void onFilterChanged();
}
