// Stand-in for Realm (io.realm): the served library is a native database engine that does not run on this host.
// This one holds data in memory; see Realm.java. The schema is only recorded.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The recorded classes of a schema, by name.
 */
public class RealmSchema {

    private final Map<String, RealmObjectSchema> mClasses = new LinkedHashMap<>();

    /** The class of that name, or null if there is none. */
    public RealmObjectSchema get(String className) {
        return mClasses.get(className);
    }

    public RealmObjectSchema create(String className) {
        RealmObjectSchema schema = new RealmObjectSchema();
        mClasses.put(className, schema);
        return schema;
    }

    public boolean contains(String className) {
        return mClasses.containsKey(className);
    }
}
