/*
 * Stores one labelled element of a score with its linked element score, converting both ways with
 * the ScoreElement model. Removing it also removes that linked element score.
 */
package com.altarel.mobile.infrastructure.persistency;

import com.altarel.mobile.infrastructure.model.ScoreElement;
import com.altarel.mobile.infrastructure.persistency.util.RealmManager;

import io.realm.Realm;
import io.realm.RealmObject;

public class ScoreElementRealm extends RealmObject implements ModelDAOConverter<ScoreElement>, RemoveInCascade {
    private String label;
    private ElementScoreRealm elementScoreRealm;

    public String getLabel() {
        return label;
    }

    public ElementScoreRealm getElementScoreRealm() {
        return elementScoreRealm;
    }

    @Override
    public ScoreElement toModel() {
        return new ScoreElement.Builder()
                .withLabel(getLabel())
                .withElementScore(RealmManager.adaptToModelFrom(getElementScoreRealm()))
                .build();
    }

    @Override
    public void updateDAO(ScoreElement model,Realm realm) {
        label = model.getLabel();
        // The model exposes this child as getScore, while toModel sets it back through
        // withElementScore, so both names refer to the same link.
        elementScoreRealm = RealmManager.updateChildrenRealmObject(getElementScoreRealm(),ElementScoreRealm.class,model.getScore(),realm);
    }

    @Override
    public void removeInCascade() {
        if(getElementScoreRealm()!=null) getElementScoreRealm().removeInCascade();
        // Runs after the child removal, since a deleted object's fields can no longer be read.
        deleteFromRealm();
    }
}
