/*
 * Registers the hot-sale module: initialization does nothing, and its name is the ranking
 * fragment's class name.
 */
package app.favorite.hotsale;

import android.app.Application;

import app.module.api.base.ModuleInitializer;

public class HotSaleModule implements ModuleInitializer {

    @Override
    public void initialize(Application application) {

    }

    @Override
    public String getName() {
        return HotSaleRankingFragment.class.getName();
    }
}
