/*
 * Wraps a list of scores as a Realm object and translates it to and from the Results model.
 * Removal deletes each score, with its own children, before deleting this object.
 */
package com.altarel.mobile.infrastructure.persistency;

import com.altarel.mobile.infrastructure.model.Results;
import com.altarel.mobile.infrastructure.persistency.util.RealmManager;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;

public class ResultsRealm extends RealmObject implements ModelDAOConverter<Results>,RemoveInCascade {
    private RealmList<ScoreRealm> scores;

    public RealmList<ScoreRealm> getScores() {
        return scores;
    }

    @Override
    public Results toModel() {
        return new Results.Builder()
                .withScores(RealmManager.adaptToListModelFrom(getScores()))
                .build();
    }

    @Override
    public void updateDAO(Results model, Realm realm) {
        // scores is never reassigned here, so any change lands in the existing list object handed
        // to updateRealmList.
        RealmManager.updateRealmList(model.getScores(),ScoreRealm.class,getScores(),realm);
    }

    @Override
    public void removeInCascade() {
        // each removal deletes the child from the realm, which also drops it from the list
        if(getScores()!=null) while(getScores().size()>0) getScores().get(0).removeInCascade();
        deleteFromRealm();
    }
}
