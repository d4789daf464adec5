/*
 * Flattens a Megatron into one url column, the url of its banner; toModel rebuilds the Banner
 * around it.
 */
package com.altarel.mobile.infrastructure.persistency;

import com.altarel.mobile.infrastructure.model.Banner;
import com.altarel.mobile.infrastructure.model.Megatron;

import io.realm.Realm;
import io.realm.RealmObject;

public class MegatronRealm extends RealmObject implements ModelDAOConverter<Megatron> {

    private String url;


    @Override
    public Megatron toModel() {
        return new Megatron.Builder()
                .withBanner(new Banner.Builder()
                        .withUrl(url)
                        .build())
                .build();
    }

    @Override
    public void updateDAO(Megatron model, Realm realm) {
        // A model without a banner stores null, and toModel still wraps that null url in a new
        // Banner.
        this.url = model.getBanner() != null ? model.getBanner().getUrl() : null;
    }
}
