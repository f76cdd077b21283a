/*
 * Looks up one of a big product card's text views on demand, chosen by mode: 0 gives the price, 1
 * the suggested price and 2 the product title; any other mode throws NullPointerException.
 */
package unnamed;

import android.widget.TextView;

import app.core.ResourceIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BigProductCardTextProvider extends Lambda<TextView> implements Function0<TextView> {
    public final int mode;
    public final Object cardView;

    @Override
    public final TextView invoke() {
        // Each call repeats findViewById, and the result is cast without a null check, so a
        // missing id yields null.
        switch (this.mode) {
            case 0:
                return (TextView) ((BigProductCardComponentView) this.cardView).findViewById(ResourceIds.product_card_price);
            case 1:
                return (TextView) ((BigProductCardComponentView) this.cardView).findViewById(ResourceIds.product_card_suggest_price);
            case 2:
                return (TextView) ((BigProductCardComponentView) this.cardView).findViewById(ResourceIds.product_card_product_title);
            default:
                throw null;
        }
    }

    public BigProductCardTextProvider(int mode, Object cardView) {
        super(0);
        this.mode = mode;
        this.cardView = cardView;
    }
}
