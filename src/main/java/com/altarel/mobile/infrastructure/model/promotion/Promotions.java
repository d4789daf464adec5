package com.altarel.mobile.infrastructure.model.promotion;

import java.util.ArrayList;

/**
 * Process-wide holder of the last promotions list, so every screen reads the same one. The list
 * is null until it has been set.
 */
public class Promotions {

    private static Promotions sInstance;

    private ArrayList<Promotion> mPromotions;

    private Promotions() {}

    public static Promotions getInstance() {
        if (sInstance == null) {
            sInstance = new Promotions();
        }
        return sInstance;
    }

    public ArrayList<Promotion> getPromotions() {
        return mPromotions;
    }

    public void setPromotions(ArrayList<Promotion> promotions) {
        mPromotions = promotions;
    }

}
