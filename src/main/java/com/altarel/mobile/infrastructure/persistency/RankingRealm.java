/*
 * Persists one ranking entry (rank text, numeric score and reason) with a link to the show horse
 * it ranks, and maps it to and from the Ranking model. Deleting a ranking also deletes its linked
 * show horse and everything that horse cascades to.
 */
package com.altarel.mobile.infrastructure.persistency;

import com.altarel.mobile.infrastructure.model.Ranking;
import com.altarel.mobile.infrastructure.persistency.util.RealmManager;

import io.realm.Realm;
import io.realm.RealmObject;

public class RankingRealm extends RealmObject implements ModelDAOConverter<Ranking>,RemoveInCascade {
    private String rank;
    /**
     * Boxed Float, so a missing score can be kept as null instead of being forced to zero.
     */
    private Float score;
    private String reason;
    private ShowHorseRealm showHorse;

    @Override
    public Ranking toModel() {
        return new Ranking.Builder()
                .withRank(getRank())
                .withScore(getScore())
                .withReason(getReason())
                .withShowHorse(RealmManager.adaptToModelFrom(getShowHorse()))
                .build();
    }

    @Override
    public void updateDAO(Ranking model, Realm realm) {
        rank = model.getRank();
        score = model.getScore();
        reason = model.getReason();
        showHorse = RealmManager.updateChildrenRealmObject(getShowHorse(),ShowHorseRealm.class,model.getShowHorse(),realm);
    }

    public String getRank() {
        return rank;
    }

    public Float getScore() {
        return score;
    }

    public String getReason() {
        return reason;
    }

    public ShowHorseRealm getShowHorse() {
        return showHorse;
    }

    @Override
    public void removeInCascade() {
        // Children go first, because once deleteFromRealm runs this object's links can no longer
        // be read.
        if(getShowHorse()!=null) getShowHorse().removeInCascade();
        deleteFromRealm();
    }
}
