/*
 * Lists shipping methods, each tied to the string resource for its label, plus an Unknown
 * fallback. from maps a name to a constant without ever throwing, and getWording turns a constant
 * into display text.
 */
package e.a.shipping;

import android.content.Context;

import androidx.annotation.StringRes;

import app.core.ResourceIds2;

public enum ShippingType {
    Family(ResourceIds2.shoppingcart_shipping_family),         // 全家
    SevenEleven(ResourceIds2.shoppingcart_shipping_seven),     // 7-11
    Home(ResourceIds2.shoppingcart_shipping_home),             // 宅配
    LocationPickup(ResourceIds2.shoppingcart_shipping_location_pickup), // 門市自取
    FamilyPickup(ResourceIds2.shoppingcart_shipping_family_pickup),  // 全家自取
    SevenElevenPickup(ResourceIds2.shoppingcart_shipping_seven_pickup), // 7-11自取
    CircleKPickup(ResourceIds2.shoppingcart_shipping_ok_pickup), // OK自取
    CashOnDelivery(ResourceIds2.shoppingcart_shipping_cash_on_delivery ),    // 超商貨到付款
    Oversea(ResourceIds2.shoppingcart_shipping_oversea),       // 海外宅配
    PartialPickup(ResourceIds2.shoppingcart_shipping_partial_pickup),//合併僅取
    AlfredPickup(ResourceIds2.shoppingcart_shipping_alfred_locker_pickup),// Alfred Locker 寄件櫃自取
    RetailStorePickup(ResourceIds2.shoppingcart_shipping_retail_store_pickup),// 量販店自取
    RetailStoreDelivery(ResourceIds2.shoppingcart_shipping_retail_store_delivery),// 量販店外送
    HiLifePickup(ResourceIds2.shoppingcart_shipping_hilife_pickup), // 萊爾富自取
    HiLife(ResourceIds2.shoppingcart_shipping_hilife),//萊爾富
    /**
     * Unknown holds -1, which is not a resource id, so getWording never looks it up.
     */
    Unknown(-1);

    /**
     * String resource id of the label, or -1 for Unknown.
     */
    @StringRes
    public int id;
    ShippingType(@StringRes int id) {
        this.id = id;
    }

    /**
     * Matches constant names exactly and case-sensitively: "Home" gives Home, while "home",
     * unknown text or null all give Unknown.
     */
    public static ShippingType from(String shippingType) {
        if (shippingType != null) {
            try {
                return ShippingType.valueOf(shippingType);
            } catch (IllegalArgumentException e) {
                return Unknown;
            }
        } else {
            return Unknown;
        }
    }

    public String getWording(Context context) {
        // Unknown yields an empty string instead of calling getString with -1.
        return this == Unknown ? "" : context.getString(this.id);
    }
}
