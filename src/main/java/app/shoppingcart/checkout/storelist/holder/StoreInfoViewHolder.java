/*
 * Looks up the four text views of a store row once, when the holder is created. StoreListAdapter
 * can then set the name, address, normal hours and weekend hours on every bind without calling
 * findViewById again.
 */
package app.shoppingcart.checkout.storelist.holder;

import android.view.View;
import android.widget.TextView;

import app.cart.filter.ViewIds;
import app.shoppingcart.checkout.storelist.model.ResultProvider;

public class StoreInfoViewHolder extends AbstractStoreViewHolder<ResultProvider> {

    public final TextView nameView;
    public final TextView addressView;
    public final TextView normalTimeView;
    public final TextView weekendTimeView;

    public StoreInfoViewHolder(View view) {
        super(view);

        nameView = view.findViewById(ViewIds.store_info_name);
        addressView = view.findViewById(ViewIds.store_info_address);
        normalTimeView = view.findViewById(ViewIds.store_info_normal_time);
        weekendTimeView = view.findViewById(ViewIds.store_info_weekend_time);
    }
}
