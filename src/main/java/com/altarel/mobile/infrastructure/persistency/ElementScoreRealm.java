/*
 * Stores one element's score in Realm: a skipped flag plus a value and a penalty, both of which
 * may be null. It copies these to and from the ElementScore model.
 */
package com.altarel.mobile.infrastructure.persistency;

import com.altarel.mobile.infrastructure.model.ElementScore;

import io.realm.Realm;
import io.realm.RealmObject;

public class ElementScoreRealm extends RealmObject implements ModelDAOConverter<ElementScore>, RemoveInCascade {

    // Fields

    private boolean skipped;
    /**
     * Boxed Floats, here and in penalty, so a missing value is stored as null rather than 0.
     * toModel passes that null straight through to the model.
     */
    private Float value;
    private Float penalty;

    // Methods

    public boolean isSkipped() {
        return skipped;
    }

    public Float getValue() {
        return value;
    }

    public Float getPenalty() {
        return penalty;
    }

    @Override
    public ElementScore toModel() {
        return new ElementScore.Builder()
                .withSkipped(isSkipped())
                .withValue(getValue())
                .withPenalty(getPenalty())
                .build();
    }

    @Override
    public void updateDAO(ElementScore score, Realm realm) {
        this.skipped = score.isSkipped();
        this.value = score.getValue();
        this.penalty = score.getPenalty();
    }

    /**
     * Scores own no children, so this deletes only this row.
     */
    @Override
    public void removeInCascade() {
        deleteFromRealm();
    }
}
