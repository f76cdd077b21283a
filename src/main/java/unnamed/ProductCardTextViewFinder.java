/*
 * Looks up a TextView inside a CmsSmallProductComponentView each time it is invoked as a
 * no-argument function. Mode 0 returns the price view, mode 1 the suggested price view and mode 2
 * the title view.
 */
package unnamed;

import android.widget.TextView;

import app.core.ResourceIds;
import com.torlanix.cms.views.CmsSmallProductComponentView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProductCardTextViewFinder extends Lambda
implements Function0 {
    public final int mode;
    public final Object view;

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // findViewById gives null when the view has no child with that id, and the cast
                // passes the null through.
                return (TextView)((CmsSmallProductComponentView)this.view).findViewById(ResourceIds.product_card_price);
            }
            case 1: {
                return (TextView)((CmsSmallProductComponentView)this.view).findViewById(ResourceIds.product_card_suggest_price);
            }
            case 2: {
                return (TextView)((CmsSmallProductComponentView)this.view).findViewById(ResourceIds.product_card_title);
            }
        }
        // Only modes 0 to 2 return; any other value throws NullPointerException.
        throw null;
    }

    public ProductCardTextViewFinder(int mode, Object view) {
        super(0);
        this.mode = mode;
        this.view = view;
    }
}
