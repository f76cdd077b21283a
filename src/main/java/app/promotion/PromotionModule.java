/*
 * Registers the promotion feature. The constructor publishes the object through the static
 * instance field, and init creates the presenter. Each getter returns the fully qualified class
 * name, from Class.getName(), of one promotion activity or fragment.
 */
package app.promotion;

import android.app.Application;

import com.torlanix.module.promotion.ui.v2.PromoteInfoActivity;
import com.torlanix.module.promotion.ui.v3.detailpage.PromotionDetailInfoActivity;

import app.common.feature.module.FeatureModule;
import app.promotion.detail3.PromoteDetailFragment;
import app.promotion.list.NewestDiscountFragment;
import app.promotion.list.PromotionDiscountFragment;
import app.promotion.presenter.PromotionPresenter;
import app.promotion.presenter.PromotionPresenterImpl;
import app.torlanix.promotion.salepage.PromotionEngineFragment;

public class PromotionModule implements FeatureModule {

    /**
     * Holds the most recently constructed module and is null until a constructor has run.
     */
    public static PromotionModule instance;
    public PromotionPresenter presenter;

    public PromotionModule() {
        instance = this;
    }

    @Override
    public void init(Application application) {
        // presenter stays null until init runs, so reading it earlier yields null.
        presenter = new PromotionPresenterImpl(null);
    }

    @Override
    public String getPromoteDetailFragmentName() {
        return PromoteDetailFragment.class.getName();
    }

    @Override
    public String getPromoteInfoActivityName() {
        return PromoteInfoActivity.class.getName();
    }

    @Override
    public String getPromotionDetailActivityName() {
        return PromotionDetailInfoActivity.class.getName();
    }

    @Override
    public String getPromotionEngineFragmentName() {
        return PromotionEngineFragment.class.getName();
    }

    @Override
    public String getPromotionDiscountFragmentName() {
        return PromotionDiscountFragment.class.getName();
    }

    @Override
    public String getNewestDiscountFragmentName() {
        return NewestDiscountFragment.class.getName();
    }
}
