/*
 * Wraps a plain TextView row; bind leaves it untouched, so it shows whatever text its creator set.
 */
package shoppingcart.reachqty.viewholder;

import android.widget.TextView;

public class TextViewHolder extends BaseViewHolder {

    public TextViewHolder(TextView itemView) {
        super(itemView);
    }

    @Override public void bind(Object detail) {
    }
}
