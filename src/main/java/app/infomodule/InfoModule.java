/*
 * Entry point of the info module: constructing it publishes it as the static instance, initialize
 * creates the repository, and its name and version come from a fragment class name and a fragment
 * tag.
 */
package app.infomodule;

import android.app.Application;

import app.core.TorlaNixApp;
import app.infomodule.list.InfoModuleListFragment;
import app.infomodule.recommend.RecommendFragment;
import app.infomodule.repository.DefaultInfoRepository;
import app.infomodule.repository.InfoRepository;
import app.module.api.versioned.VersionedModuleInitializer;

public class InfoModule implements VersionedModuleInitializer {

    public static InfoModule instance;

    public InfoRepository repository;

    public InfoModule() {
        instance = this;
    }

    /**
     * With no instance yet, it calls getThirdFeature on the app component, then returns whatever
     * instance holds, which can still be null.
     */
    public static InfoModule getInstance() {

        if (instance == null) {
            TorlaNixApp.appComponent.getThirdFeature();
        }

        return instance;
    }

    @Override
    public void initialize(Application application) {

        repository = new DefaultInfoRepository(null);
    }

    @Override
    public String getName() {
        return RecommendFragment.class.getName();
    }

    @Override
    public String getVersion() {
        return InfoModuleListFragment.getFragmentTag();
    }
}
