/*
 * Stores a single name and converts it to and from the Sir model; updateDAO copies only the name,
 * and removeInCascade deletes just this record since it links to nothing else.
 */
package com.altarel.mobile.infrastructure.persistency;

import com.altarel.mobile.infrastructure.model.Sir;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.com_altarel_mobile_infrastructure_persistency_SirRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SirRealm extends RealmObject implements ModelDAOConverter<Sir>, RemoveInCascade,
        com_altarel_mobile_infrastructure_persistency_SirRealmRealmProxyInterface {
    private String name;

    public SirRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getName() {
        return realmGet$name();
    }

    @Override
    public Sir toModel() {
        return new Sir.Builder()
                .withName(getName())
                .build();
    }

    @Override
    public void updateDAO(Sir sirModel, Realm realm) {
        realmSet$name(sirModel.getName());
    }

    /**
     * With no linked objects, cascading removal reduces to deleting this record, which must not be
     * read afterwards.
     */
    @Override
    public void removeInCascade() {
        deleteFromRealm();
    }


    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
