package app.common.feature.module;

import android.app.Application;

/**
 * Contract for the promotion feature module: started once with the Application, then names its
 * screens by class name.
 */
public interface FeatureModule {
    void init(Application application);

    String getPromoteDetailFragmentName();

    String getPromoteInfoActivityName();

    String getPromotionDetailActivityName();

    String getPromotionEngineFragmentName();

    String getPromotionDiscountFragmentName();

    String getNewestDiscountFragmentName();
}
