/*
 * Holder for a footer row that looks up its footer TextView once, at construction, and keeps it
 * for binding.
 */
package couponhistory.holder;

import android.view.View;
import android.widget.TextView;

import app.coupon.ViewIds;

public class FooterViewHolder extends BaseViewHolder {

    public TextView footerText;

    public FooterViewHolder(View view) {
        super(view);
        footerText = view.findViewById(ViewIds.coupon_history_item_footer);
    }
}
