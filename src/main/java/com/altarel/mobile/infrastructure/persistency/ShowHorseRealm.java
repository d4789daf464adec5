/*
 * Persists a horse entered in a show: its id, slug and number, links to horse, performer, sir,
 * dam, breeder, owner and results, and a list of videos. toModel assembles a ShowHorse through its
 * builder, adapting each link and the video list through RealmManager. updateDAO copies a model
 * back, sending every single link through updateChildrenRealmObject and the videos through
 * updateRealmList. removeInCascade tears down the whole linked subtree before deleting the horse
 * record itself.
 */
package com.altarel.mobile.infrastructure.persistency;

import com.altarel.mobile.infrastructure.model.ShowHorse;
import com.altarel.mobile.infrastructure.persistency.util.RealmManager;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;

public class ShowHorseRealm extends RealmObject implements ModelDAOConverter<ShowHorse>,RemoveInCascade {
    /**
     * Name of the id field kept as a constant, so queries that select by field name can use it
     * instead of a literal.
     */
    public final static String ID="id";

    private String id;
    private String number;
    private HorseRealm horse;
    private PerformerRealm performer;
    private SirRealm sir;
    private DamRealm dam;
    private BreederRealm breeder;
    private OwnerRealm owner;
    private ResultsRealm results;
    private String slug;
    private RealmList<VideoRealm> videos;

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public HorseRealm getHorse() {
        return horse;
    }

    public PerformerRealm getPerformer() {
        return performer;
    }

    public SirRealm getSir() {
        return sir;
    }

    public DamRealm getDam() {
        return dam;
    }

    public BreederRealm getBreeder() {
        return breeder;
    }

    public OwnerRealm getOwner() {
        return owner;
    }

    public ResultsRealm getResults() {
        return results;
    }

    @Override
    public ShowHorse toModel() {
        return new ShowHorse.Builder()
                .withId(getId())
                .withSlug(getSlug())
                .withNumber(getNumber())
                .withHorse(RealmManager.adaptToModelFrom(getHorse()))
                .withPerformer(RealmManager.adaptToModelFrom(getPerformer()))
                .withSire(RealmManager.adaptToModelFrom(getSir()))
                .withDam(RealmManager.adaptToModelFrom(getDam()))
                .withBreeder(RealmManager.adaptToModelFrom(getBreeder()))
                .withOwner(RealmManager.adaptToModelFrom(getOwner()))
                .withResults(RealmManager.adaptToModelFrom(getResults()))
                .withVideos(RealmManager.adaptToListModelFrom(getVideos()))
                .build();

    }

    @Override
    public void updateDAO(ShowHorse model,Realm realm) {
        id = model.getId();
        slug = model.getSlug();
        number = model.getNumber();
        // Each link takes the helper's return value rather than being edited in place, so the
        // field follows whatever object updateChildrenRealmObject yields for the current child and
        // the matching model part.
        horse = RealmManager.updateChildrenRealmObject(getHorse(),HorseRealm.class,model.getHorse(),realm);
        performer = RealmManager.updateChildrenRealmObject(getPerformer(),PerformerRealm.class,model.getPerformer(),realm);
        // The model's getSire value is written into the sir link, and toModel hands it back
        // through withSire.
        sir = RealmManager.updateChildrenRealmObject(getSir(),SirRealm.class,model.getSire(),realm);
        dam = RealmManager.updateChildrenRealmObject(getDam(),DamRealm.class,model.getDam(),realm);
        breeder = RealmManager.updateChildrenRealmObject(getBreeder(),BreederRealm.class,model.getBreeder(),realm);
        owner = RealmManager.updateChildrenRealmObject(getOwner(),OwnerRealm.class,model.getOwner(),realm);
        results = RealmManager.updateChildrenRealmObject(getResults(),ResultsRealm.class,model.getResults(),realm);
        // videos is not reassigned; updateRealmList works with the existing list object, unlike
        // the single links above.
        RealmManager.updateRealmList(model.getVideos(),VideoRealm.class,getVideos(),realm);
    }

    @Override
    public void removeInCascade() {
        if(getHorse()!=null) getHorse().removeInCascade();
        if(getPerformer()!=null) getPerformer().removeInCascade();
        if(getSir()!=null) getSir().removeInCascade();
        if(getDam()!=null) getDam().removeInCascade();
        if(getBreeder()!=null) getBreeder().removeInCascade();
        if(getOwner()!=null) getOwner().removeInCascade();
        if(getResults()!=null) getResults().removeInCascade();
        // Videos are deleted in one call through the list, not one by one through a per-item
        // cascade as the other children are.
        if(getVideos()!=null) getVideos().deleteAllFromRealm();
        // Goes last because the links read above can no longer be reached once this object is
        // deleted.
        deleteFromRealm();
    }

    public String getSlug() {
        return slug;
    }

    public RealmList<VideoRealm> getVideos() {
        return videos;
    }


}
