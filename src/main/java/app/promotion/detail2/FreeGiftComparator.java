/*
 * Orders free gifts by ascending TotalPrice using that field's compareTo; FreeGiftAdapter uses it
 * to sort its gifts.
 */
package app.promotion.detail2;

import com.torlanix.data.model.promotion.FreeGift;

import java.util.Comparator;

public class FreeGiftComparator implements Comparator {
    public FreeGiftComparator(FreeGiftAdapter adapter) {}

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object o1, Object o2) { return ((FreeGift)o1).TotalPrice.compareTo(((FreeGift)o2).TotalPrice); }
}
