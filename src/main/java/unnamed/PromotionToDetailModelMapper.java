/*
 * Maps a Promotion to a ProductApplicableActivityDetailModel built from the promotion and its sale
 * page promotion label, exposed as two shared one-argument function instances. Modes 0 and 1 run
 * identical code, so defaultMapper and labelMapper give equal results for the same input.
 */
package unnamed;

import com.torlanix.data.model.salepagev2info.Promotion;
import com.torlanix.product.firstscreen.model.ProductApplicableActivityDetailModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PromotionToDetailModelMapper extends Lambda
implements Function1 {
    public static final PromotionToDetailModelMapper defaultMapper;
    public static final PromotionToDetailModelMapper labelMapper;
    public final int mode;

    static {
        defaultMapper = new PromotionToDetailModelMapper(0);
        labelMapper = new PromotionToDetailModelMapper(1);
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.mode) {
            case 0: {
                Promotion promotion = (Promotion)object;
                return new ProductApplicableActivityDetailModel(promotion, promotion.getSalePagePromotionLabel());
            }
            case 1: {
                Promotion promotion = (Promotion)object;
                return new ProductApplicableActivityDetailModel(promotion, promotion.getSalePagePromotionLabel());
            }
        }
        // Reached only when mode is neither 0 nor 1, and throws NullPointerException; the two
        // static instances never get here.
        throw null;
    }

    public PromotionToDetailModelMapper(int mode) {
        super(1);
        this.mode = mode;
    }
}
