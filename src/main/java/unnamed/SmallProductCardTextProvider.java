/*
 * Looks up a small list product card's text views on demand by mode: 0 gives the price, 1 the
 * suggested price and 2 the title, which uses the card-title id like the list card. Each branch
 * checks the found view for null and throws with the lookup text as its message before casting, so
 * a missing view fails here instead of returning null.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import app.core.ResourceIds;

import com.torlanix.category.ui.SmallListProductCardComponentView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SmallProductCardTextProvider extends Lambda<TextView> implements Function0<TextView> {
    public final int mode;
    public final Object cardView;

    @Override
    public final TextView invoke() {
        // Nothing is cached, so each invoke repeats the search; unknown modes throw
        // NullPointerException.
        switch (this.mode) {
            case 0:
                View priceView = ((SmallListProductCardComponentView) this.cardView).findViewById(ResourceIds.product_card_price);
                Intrinsics.checkNotNullExpressionValue(priceView, "root.findViewById(R.id.product_card_price)");
                return (TextView) priceView;
            case 1:
                View suggestPriceView = ((SmallListProductCardComponentView) this.cardView).findViewById(ResourceIds.product_card_suggest_price);
                Intrinsics.checkNotNullExpressionValue(suggestPriceView, "root.findViewById(R.id.product_card_suggest_price)");
                return (TextView) suggestPriceView;
            case 2:
                View titleView = ((SmallListProductCardComponentView) this.cardView).findViewById(ResourceIds.product_card_title);
                Intrinsics.checkNotNullExpressionValue(titleView, "root.findViewById(R.id.product_card_title)");
                return (TextView) titleView;
            default:
                throw null;
        }
    }

    public SmallProductCardTextProvider(int mode, Object cardView) {
        super(0);
        this.mode = mode;
        this.cardView = cardView;
    }
}
