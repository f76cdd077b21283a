/*
 * Applies a checkbox change in FilterView to its filter state. Mode 0 writes the checked flag into
 * the current QueryOptions as the precise-search setting. Modes 1 and 2 add or remove the button's
 * tag text in the selected pay-type or shipping-type collection.
 */
package unnamed;

import android.widget.CompoundButton;

import app.search.QueryOptions;
import e.a.search.ui.FilterView;

public final class FilterCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Object holder;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.mode) {
            case 0: {
                ((QueryOptions)((FilterView)this.holder).queryOptions.getValue()).setPreciseSearch(isChecked);
                break;
            }
            case 1: {
                // The tag is turned into text with toString, so a button without a tag throws
                // NullPointerException.
                String tag = buttonView.getTag().toString();
                if (isChecked) {
                    ((FilterView)this.holder).getSelectPayTypes().getValue().add(tag);
                    break;
                }
                ((FilterView)this.holder).getSelectPayTypes().getValue().remove(tag);
                break;
            }
            case 2: {
                String tag = buttonView.getTag().toString();
                if (isChecked) {
                    ((FilterView)this.holder).getSelectShippingTypes().getValue().add(tag);
                    break;
                }
                ((FilterView)this.holder).getSelectShippingTypes().getValue().remove(tag);
                break;
            }
            default:
                throw null;
        }
    }

    public FilterCheckedChangeListener(int mode, Object holder) {
        this.mode = mode;
        this.holder = holder;
    }
}
