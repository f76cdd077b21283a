package unnamed;

import android.view.View;
import android.widget.EditText;

import app.core.ResourceIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplier that looks up a price input of a FilterView; mode 0 returns the highest price and mode 1
 * the lowest.
 */
public final class PriceInputFinder extends Lambda<EditText>
implements Function0<EditText> {
    public final int mode;
    public final Object view;

    @Override
    public final EditText invoke() {
        switch (this.mode) {
            case 0: {
                return (EditText)((View)this.view).findViewById(ResourceIds.search_filter_price_max);
            }
            case 1: {
                return (EditText)((View)this.view).findViewById(ResourceIds.search_filter_price_min);
            }
        }
        throw null;
    }

    public PriceInputFinder(int mode, Object view) {
        super(0);
        this.mode = mode;
        this.view = view;
    }
}
