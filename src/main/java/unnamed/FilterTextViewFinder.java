package unnamed;

import android.view.View;
import android.widget.TextView;

import app.core.ResourceIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplier that looks up a text view of a FilterView; mode 0 returns the price title, 1 the reset
 * text, 2 the pay type title and 3 the shipping type title.
 */
public final class FilterTextViewFinder extends Lambda<TextView>
implements Function0<TextView> {
    public final int mode;
    public final Object view;

    @Override
    public final TextView invoke() {
        switch (this.mode) {
            case 0: {
                return (TextView)((View)this.view).findViewById(ResourceIds.search_filter_price_title);
            }
            case 1: {
                return (TextView)((View)this.view).findViewById(ResourceIds.search_filter_reset);
            }
            case 2: {
                return (TextView)((View)this.view).findViewById(ResourceIds.search_filter_pay_title);
            }
            case 3: {
                return (TextView)((View)this.view).findViewById(ResourceIds.search_filter_shipping_title);
            }
        }
        throw null;
    }

    public FilterTextViewFinder(int mode, Object view) {
        super(0);
        this.mode = mode;
        this.view = view;
    }
}
