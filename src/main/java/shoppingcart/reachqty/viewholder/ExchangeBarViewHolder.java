/*
 * Holds a bar row whose background color is set once at creation. bind ignores its argument, so
 * the row shows no per-item content.
 */
package shoppingcart.reachqty.viewholder;

import android.view.View;

import app.resources.ResourceProvider;
import base.R;

public class ExchangeBarViewHolder extends BaseViewHolder {

    public ExchangeBarViewHolder(View itemView) {
        super(itemView);
        itemView.setBackgroundColor(ResourceProvider.getInstance().getResources()
                .getColor(R.color.bg_coupon_exchangebar));
    }

    @Override public void bind(Object detail) {
    }
}
