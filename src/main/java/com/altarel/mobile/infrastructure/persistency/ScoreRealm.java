/*
 * Holds one judge's score: the judge's first and last name, title, country and label, plus an
 * ordered list of scored elements. toModel and updateDAO translate it with the Score model.
 * removeInCascade clears every element, each with its own children, before deleting the score
 * itself. It is the item type of the scores list in ResultsRealm.
 */
package com.altarel.mobile.infrastructure.persistency;

import com.altarel.mobile.infrastructure.model.Score;
import com.altarel.mobile.infrastructure.persistency.util.RealmManager;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;

public class ScoreRealm extends RealmObject implements ModelDAOConverter<Score>, RemoveInCascade {
    private String firstName;
    private String lastName;
    private String title;
    private String country;
    private String label;
    private RealmList<ScoreElementRealm> scoreElements;

    @Override
    public Score toModel() {
        return new Score.Builder()
                .withFirstName(getFirstName())
                .withLastName(getLastName())
                .withTitle(getTitle())
                .withCountry(getCountry())
                .withLabel(getLabel())
                .withScoreElements(RealmManager.adaptToListModelFrom(getScoreElements()))
                .build();
    }

    @Override
    public void updateDAO(Score model,Realm realm) {
        // The model's judge-prefixed getters feed plain fields that toModel reads back through
        // withFirstName, withLastName and the like, so renaming either side must keep each pair in
        // step.
        firstName = model.getJudgeFirstName();
        lastName = model.getJudgeLastName();
        title = model.getJudgeTitle();
        country = model.getJudgeCountry();
        label = model.getJudgeLabel();
        // scoreElements is not reassigned, so list updates go through the existing list object.
        RealmManager.updateRealmList(model.getScoreElements(),ScoreElementRealm.class,getScoreElements(),realm);
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getTitle() {
        return title;
    }

    public String getCountry() {
        return country;
    }

    public String getLabel() {
        return label;
    }

    public RealmList<ScoreElementRealm> getScoreElements() {
        return scoreElements;
    }

    @Override
    public void removeInCascade() {
        // each removal deletes the child from the realm, which also drops it from the list
        if(getScoreElements()!=null) while(getScoreElements().size()>0) getScoreElements().get(0).removeInCascade();
        deleteFromRealm();
    }
}
