/*
 * Contract for home-list entries: a numeric view type, a key, display data and component config.
 */
package app.home.item;

import app.shop.items.DisplayItem;
import app.shop.home.item.HomeComponentItem;

public interface HomeItem<T1 extends DisplayItem, T2 extends HomeComponentItem> {

    int getType();
    String getKey();

    T1 getData();
    T2 getConfig();
}
