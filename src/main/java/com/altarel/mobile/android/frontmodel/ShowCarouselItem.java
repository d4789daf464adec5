/*
 * Pairs a slim show with a live flag for one carousel entry; both are set only in the constructor.
 */
package com.altarel.mobile.android.frontmodel;

import com.altarel.mobile.infrastructure.model.SlimShow;

public class ShowCarouselItem {

    private SlimShow mShow;
    private boolean mIsLive;

    public ShowCarouselItem(SlimShow show, boolean isLive) {
        mShow = show;
        mIsLive = isLive;
    }

    public SlimShow getShow() {
        return mShow;
    }

    public boolean isLive() {
        return mIsLive;
    }
}
