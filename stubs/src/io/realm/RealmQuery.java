// Stand-in for Realm (io.realm): the served library is a native database engine that does not run on this host.
// This one holds data in memory; see Realm.java.
package io.realm;

import io.realm.exceptions.RealmException;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Equality conditions on declared fields, matched by reflection over a snapshot of the table.
 */
public class RealmQuery<E> {

    private final Class<E> mClass;
    private final Map<String, Object> mConditions = new LinkedHashMap<>();

    RealmQuery(Class<E> clazz) {
        mClass = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        mConditions.put(fieldName, value);
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        mConditions.put(fieldName, value);
        return this;
    }

    /** The first match in insertion order, or null. */
    public E findFirst() {
        List<E> matches = matches(true);
        return matches.isEmpty() ? null : matches.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(matches(false));
    }

    private List<E> matches(boolean firstOnly) {
        List<E> result = new ArrayList<>();
        for (RealmObject object : Realm.table(mClass)) {
            if (matches(object)) {
                result.add(mClass.cast(object));
                if (firstOnly)
                    break;
            }
        }
        return result;
    }

    private boolean matches(Object object) {
        for (Map.Entry<String, Object> condition : mConditions.entrySet()) {
            if (!Objects.equals(fieldValue(object, condition.getKey()), condition.getValue()))
                return false;
        }
        return true;
    }

    /** Reads the field of that name declared by the object's class or one of its superclasses. */
    static Object fieldValue(Object object, String fieldName) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new RealmException("Cannot read " + fieldName, e);
            }
        }
        throw new IllegalArgumentException("No field " + fieldName + " in " + object.getClass().getName());
    }
}
