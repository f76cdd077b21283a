/*
 * Sets the open-sheet icon text on a ShippingFooterView when invoked as a no-argument Kotlin
 * function: mode 0 shows the down icon and mode 1 shows the top icon. Either way it returns Unit.
 */
package unnamed;

import app.core.module.cart.StringRes2;
import oversea.shipping.ui.ShippingFooterView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArrowIconUpdater extends Lambda
implements Function0 {
    /**
     * Only 0 and 1 are handled; any other value makes invoke throw a NullPointerException.
     */
    public final int mode;
    public final Object holder;

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                ((ShippingFooterView)this.holder).getOpenSheetIcon().setText(StringRes2.icon_common_down);
                break;
            }
            case 1: {
                ((ShippingFooterView)this.holder).getOpenSheetIcon().setText(StringRes2.icon_common_top);
                break;
            }
            default:
                throw null;
        }
        return Unit.INSTANCE;
    }

    public ArrowIconUpdater(int mode, Object holder) {
        super(0);
        this.mode = mode;
        this.holder = holder;
    }
}
