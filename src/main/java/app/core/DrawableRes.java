/*
 * Holds drawable resource ids for a set of icons in a non-instantiable holder. Pass an id to
 * ContextCompat.getDrawable or ImageView.setImageResource, since the int is only an id.
 */
package app.core;

/**
 * Drawable resource ids under the names its users read, taken from the generated R.
 */
public final class DrawableRes {

    private DrawableRes() {
    }

    /**
     * Values equal their R.drawable fields, so the same name read through another holder yields
     * the same int.
     */
    public static final int btn_city_area = com.torlanix.R.drawable.btn_city_area;
    public static final int ic_icon_loyalty_point = com.torlanix.R.drawable.ic_icon_loyalty_point;
    public static final int icon_member_coupon = com.torlanix.R.drawable.icon_member_coupon;
    public static final int icon_member_customer = com.torlanix.R.drawable.icon_member_customer;
    public static final int icon_member_news = com.torlanix.R.drawable.icon_member_news;
    public static final int icon_member_point = com.torlanix.R.drawable.icon_member_point;
    public static final int icon_member_pricedrop = com.torlanix.R.drawable.icon_member_pricedrop;
    public static final int icon_member_trade = com.torlanix.R.drawable.icon_member_trade;
    public static final int icon_member_winning = com.torlanix.R.drawable.icon_member_winning;
}
