/*
 * Generic helper that reads and writes Realm objects able to convert to and from model types. The
 * two retrieve methods run a query, turn the results into models and close the passed Realm in
 * every case, so that Realm cannot be reused afterwards. updateOrStoreModel wraps one write in its
 * own transaction and leaves the Realm open. The static helpers create or delete objects without
 * opening a transaction, so they must run inside one that is already open.
 */
package com.altarel.mobile.infrastructure.persistency.util;

import com.altarel.mobile.infrastructure.persistency.ModelDAOConverter;
import com.altarel.mobile.infrastructure.persistency.RemoveInCascade;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.exceptions.RealmException;

import java.util.ArrayList;
import java.util.List;

public class RealmManager<T, E extends RealmObject & ModelDAOConverter<T>> {

    /**
     * Returns null when nothing matches. Any failure is rethrown as a RealmException with the
     * message RetrieveModel.
     */
    public T retrieveDAOtoModel(Realm realm, RealmQuery<E> query){
        try {
            E e = query.findFirst();
            if(e != null)
                return  e.toModel();
            return null;
        } catch (Exception ex){
            throw new RealmException("RetrieveModel", ex);
        } finally {
            // The result is converted before this close runs, because Realm objects cannot be read
            // once their Realm is closed.
            if (realm != null && !realm.isClosed()) realm.close();
        }
    }

    public List<T> retrieveAndSortDAOsToModel(Realm realm, RealmQuery<E> query, String field, Sort sort){
        List<T> listtoReturn = new ArrayList<>();
        try {
            RealmResults<E> modelsDAO = query.findAll();
            // If field is null, the results keep query order and sort is ignored. Otherwise they
            // are sorted by field in the given direction.
            realmResultsToList(listtoReturn, (field != null) ? modelsDAO.sort(field, sort) : modelsDAO);
        } catch (Exception e){
            throw new RealmException("RetrieveModel", e);
        } finally {
            if (realm != null && !realm.isClosed()) realm.close();
        }
        return listtoReturn;
    }

    private  void realmResultsToList(List<T> models, RealmResults<E> results) {
        for (E realmObject: results) {
            models.add(realmObject.toModel());
        }
    }

    /**
     * The query runs before the transaction begins. A null query or no match creates a new object
     * of the given type and fills it from the model.
     */
    public void updateOrStoreModel(Realm realm, T model, Class<E> type, RealmQuery<E> query) {
        E e = null;
        if (query != null)
            e = query.findFirst();
        realm.beginTransaction();
        if (e != null)
            e.updateDAO(model, realm);
        else
            storeModelToDAO(model, type, realm);
        realm.commitTransaction();
    }

    private void storeModelToDAO(T model, Class<E> type, Realm realm){
        realm.createObject(type).updateDAO(model, realm);
    }

    private static <T extends RealmObject> T createRealmObjectIfNeeded(T neededObject, Class<T> type, Realm realm){
        return ((neededObject == null) ? realm.createObject(type): neededObject);
    }

    /**
     * Reuses the existing child if there is one and creates one otherwise. If the model is null,
     * the child is returned unchanged and may be null.
     */
    public static <FROM, TO extends RealmObject & ModelDAOConverter<FROM>> TO updateChildrenRealmObject(TO realmObject, Class<TO> type, FROM model, Realm realm) {
        if (model != null) {
            realmObject = createRealmObjectIfNeeded(realmObject, type, realm);
            realmObject.updateDAO(model, realm);
        }
        return realmObject;
    }

    public static <FROM, TO extends RealmObject & ModelDAOConverter<FROM>> void updateRealmList(List<FROM> models, Class<TO> type, RealmList<TO> parent, Realm realm){
        // A null or empty list leaves the existing children in place. Otherwise every old child is
        // deleted before the new ones are made.
        if (models != null && !models.isEmpty()) {
            parent.deleteAllFromRealm();
            for (FROM model : models) {
                TO child = realm.createObject(type);
                child.updateDAO(model, realm);
                // updateDAO may delete the new child, as VideoRealm does for a deleted video, so
                // only children that are still valid are added.
                if (child.isValid())
                    parent.add(child);
            }
        }
    }

    public static <FROM, TO extends RealmObject & RemoveInCascade & ModelDAOConverter<FROM>> void removeInCascadeAndUpdateRealmList(List<FROM> models, Class<TO> type, RealmList<TO> parent, Realm realm){
        // Each removeInCascade deletes element 0, which also drops it from the list, so the loop
        // runs until the list is empty. This clears the list even when models is null or empty.
        while(parent.size() > 0){
            parent.get(0).removeInCascade();
        }

        if(models != null) {
            for (FROM model : models) {
                TO child = realm.createObject(type);
                child.updateDAO(model, realm);
                if (child.isValid())
                    parent.add(child);
            }
        }
    }

    public static <FROM extends RealmObject & ModelDAOConverter<TO>, TO> TO adaptToModelFrom(FROM daoConverter) {
        return (daoConverter == null)? null : daoConverter.toModel();
    }

    public static <FROM extends RealmObject & ModelDAOConverter<TO>, TO> List<TO> adaptToListModelFrom(RealmList<FROM> daoConverters) {
        // An empty RealmList yields an empty list. Otherwise the elements are converted in list
        // order.
        List<TO> models = new ArrayList();
        if (!daoConverters.isEmpty())
            for (ModelDAOConverter daoConverter:daoConverters )
                models.add((TO) daoConverter.toModel());
        return models;
    }
}
