/*
 * Read-only access to a SKU's quantity, price, list price and title.
 */
package app.ui.customsetting;

import java.math.BigDecimal;

public interface SkuPriceInfo {
    int getQuantity();
    BigDecimal getPrice();
    BigDecimal getListPrice();
    String getTitle();
}
