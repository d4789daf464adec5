/*
 * Common interface for show list rows, headers and shows alike. Each carries a year and month so
 * that compare can order both kinds together; getTypeInt gives 0 for HEADER and 1 for ITEM.
 */
package com.altarel.mobile.android.frontmodel;

import com.altarel.mobile.infrastructure.model.SlimShow;

public interface ShowItemList {

    enum Type {
        HEADER(0), ITEM(1);
        int mType = 0;
        Type(int type) {
            this.mType = type;
        }
        public int getTypeInt() {
            return mType;
        }
    }

    Type getType();

    int getMonth();

    int getYear();

    SlimShow getData();

    void setData(SlimShow show);

    int compare(ShowItemList showItemList);

    boolean isFirstItemOfTheSection();

}
