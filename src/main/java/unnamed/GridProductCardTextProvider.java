/*
 * Looks up a grid-list product card's text views on demand by mode: 0 gives the price, 1 the
 * suggested price and 2 the product title. Each branch checks the found view for null and throws
 * with the lookup text as its message, so a missing id fails at the lookup instead of returning
 * null. Unknown modes throw NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import app.core.ResourceIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GridProductCardTextProvider extends Lambda<TextView> implements Function0<TextView> {
    public final int mode;
    public final Object cardView;

    @Override
    public final TextView invoke() {
        // Each invoke runs a fresh findViewById; nothing is cached here.
        switch (this.mode) {
            case 0:
                View priceView = ((GridListProductCardComponentView) this.cardView).findViewById(ResourceIds.product_card_price);
                Intrinsics.checkNotNullExpressionValue(priceView, "root.findViewById(R.id.product_card_price)");
                return (TextView) priceView;
            case 1:
                View suggestPriceView = ((GridListProductCardComponentView) this.cardView).findViewById(ResourceIds.product_card_suggest_price);
                Intrinsics.checkNotNullExpressionValue(suggestPriceView, "root.findViewById(R.id.product_card_suggest_price)");
                return (TextView) suggestPriceView;
            case 2:
                View titleView = ((GridListProductCardComponentView) this.cardView).findViewById(ResourceIds.product_card_product_title);
                Intrinsics.checkNotNullExpressionValue(titleView, "root.findViewById(R.id.product_card_product_title)");
                return (TextView) titleView;
            default:
                throw null;
        }
    }

    public GridProductCardTextProvider(int mode, Object cardView) {
        super(0);
        this.mode = mode;
        this.cardView = cardView;
    }
}
