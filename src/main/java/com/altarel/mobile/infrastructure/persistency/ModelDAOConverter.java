/*
 * Two-way mapping between a Realm record and its model type.
 */
package com.altarel.mobile.infrastructure.persistency;

import io.realm.Realm;

public interface ModelDAOConverter<T> {

    T toModel();

    void updateDAO(T model, Realm realm);
}
