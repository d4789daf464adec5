// Stand-in for Realm (io.realm): the served library is a native database engine that does not run on this host.
// This one holds data in memory; see Realm.java. The schema is only recorded.
package io.realm;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The recorded field names of one class.
 */
public class RealmObjectSchema {

    private final Set<String> mFields = new LinkedHashSet<>();

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        mFields.add(fieldName);
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        mFields.add(fieldName);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        mFields.add(fieldName);
        return this;
    }

    public boolean hasField(String fieldName) {
        return mFields.contains(fieldName);
    }

    public Set<String> getFieldNames() {
        return mFields;
    }
}
