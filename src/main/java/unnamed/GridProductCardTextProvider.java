package unnamed;

import android.view.View;
import android.widget.TextView;

import app.core.ResourceIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Mode 0 returns the price view, 1 the suggested price, 2 the title, from the grid card root.
 */
public final class GridProductCardTextProvider extends Lambda<TextView> implements Function0<TextView> {
    public final int mode;
    public final Object cardView;

    @Override
    public final TextView invoke() {
        switch (this.mode) {
            case 0:
                View view = ((GridListProductCardComponentView) this.cardView).findViewById(ResourceIds.product_card_price);
                // Fails at once with the named id if the view is missing, rather than returning
                // null.
                Intrinsics.checkNotNullExpressionValue(view, "root.findViewById(R.id.product_card_price)");
                return (TextView) view;
            case 1:
                View view2 = ((GridListProductCardComponentView) this.cardView).findViewById(ResourceIds.product_card_suggest_price);
                Intrinsics.checkNotNullExpressionValue(view2, "root.findViewById(R.id.product_card_suggest_price)");
                return (TextView) view2;
            case 2:
                View view3 = ((GridListProductCardComponentView) this.cardView).findViewById(ResourceIds.product_card_title);
                Intrinsics.checkNotNullExpressionValue(view3, "root.findViewById(R.id.product_card_title)");
                return (TextView) view3;
            default:
                throw null;
        }
    }

    public GridProductCardTextProvider(int type, Object cardView2) {
        super(0);
        this.mode = type;
        this.cardView = cardView2;
    }
}
