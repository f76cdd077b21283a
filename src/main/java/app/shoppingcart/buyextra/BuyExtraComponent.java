/*
 * Contract a buy-extra row uses to query its controller for data and state and to report page
 * clicks, scroll positions and closing; the nested listeners carry close events and fetch results.
 */
package app.shoppingcart.buyextra;

import com.torlanix.data.model.shoppingcart.buyextra.BuyExtraData;
import com.torlanix.data.model.shoppingcart.buyextra.SalePage;

import app.home.ui.ShopSettingsProvider;

/**
 * This class is used to notify the buy extra.
 */
public interface BuyExtraComponent {

    ShopSettingsProvider getDisplayInfo();

    void onSalePageClick(SalePage buyExtraSalePage);

    void onSelect(int id);

    boolean hasData();

    boolean isSelected();

    boolean isEnabled();

    void onClose();

    interface CloseListener {
        void onClose();
    }

    interface ResultListener {
        void onResult(BuyExtraData buyExtraData, boolean matched);
    }
}
