package com.torlanix.data.model.search;

import com.google.gson.annotations.SerializedName;
import com.torlanix.graphql.api.fragment.PriceRangeFromSearch;

import java.math.BigDecimal;

/**
 * SearchPriceRange as the server sends it (Gson).
 */
public class SearchPriceRange {
    @SerializedName("Min")
    public BigDecimal Min;

    @SerializedName("Max")
    public BigDecimal Max;

    public SearchPriceRange() {
    }

    /**
     * The price range of a keyword search; a missing range or bound stays null.
     */
    public SearchPriceRange(PriceRangeFromSearch range) {
        if (range != null) {
            Min = range.getMin() != null ? BigDecimal.valueOf(range.getMin()) : null;
            Max = range.getMax() != null ? BigDecimal.valueOf(range.getMax()) : null;
        }
    }
}
