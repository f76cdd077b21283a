package app.ui.customsetting;

import java.math.BigDecimal;

/**
 * A product shown with its title and prices: the sale page id, the selling price and the suggested
 * (original) price.
 */
public interface PriceInfo {
    BigDecimal getSuggestPrice();
    BigDecimal getPrice();
    int getSalePageId();
    String getTitle();
}
