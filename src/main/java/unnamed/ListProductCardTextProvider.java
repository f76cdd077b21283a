/*
 * Looks up a list product card's text views on demand by mode: 0 gives the price, 1 the suggested
 * price and 2 the title. The title uses the card-title id, not the product-title id that the big
 * and grid cards use.
 */
package unnamed;

import android.widget.TextView;

import app.core.ResourceIds;

import com.torlanix.category.ui.ListProductCardComponentView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ListProductCardTextProvider extends Lambda<TextView> implements Function0<TextView> {
    public final int mode;
    public final Object cardView;

    @Override
    public final TextView invoke() {
        // There is no null check, so a missing id returns null; unknown modes throw
        // NullPointerException.
        switch (this.mode) {
            case 0:
                return (TextView) ((ListProductCardComponentView) this.cardView).findViewById(ResourceIds.product_card_price);
            case 1:
                return (TextView) ((ListProductCardComponentView) this.cardView).findViewById(ResourceIds.product_card_suggest_price);
            case 2:
                return (TextView) ((ListProductCardComponentView) this.cardView).findViewById(ResourceIds.product_card_title);
            default:
                throw null;
        }
    }

    public ListProductCardTextProvider(int mode, Object cardView) {
        super(0);
        this.mode = mode;
        this.cardView = cardView;
    }
}
