/*
 * Callback receiving a selected sale page summary together with its list position.
 */
package app.salepage.category;

import com.torlanix.data.model.salepage.SalePageShort;

public interface SalePageListener {

    void onSalePageSelected(SalePageShort salePageShort, int pos);

}
