/*
 * Re-exports mipmap resource ids from R as int constants of this package, so callers name
 * DrawableIds fields instead of R; the values are the ids the resource build generates, so they
 * may differ between builds and should not be stored or compared across them.
 */
package app.core;

public final class DrawableIds {

	public static final int bg_coupononly_title = R.mipmap.bg_coupononly_title;
	public static final int bg_member_defaultcard = R.mipmap.bg_member_defaultcard;
	public static final int ic_launcher = R.mipmap.ic_launcher;
	public static final int coupon_label_bg_color = R.mipmap.coupon_label_bg_color;
	public static final int couponbg_primary = R.mipmap.couponbg_primary;
	public static final int icon_cytero_arror = R.mipmap.icon_cytero_arror;
	public static final int icon_cytero_checked_grey = R.mipmap.icon_cytero_checked_grey;
	public static final int icon_getcoupon = R.mipmap.icon_getcoupon;
	public static final int list_focused_torlanix = R.mipmap.list_focused_torlanix;
	public static final int list_pressed_torlanix = R.mipmap.list_pressed_torlanix;
	public static final int menu_dropdown_panel_torlanix = R.mipmap.menu_dropdown_panel_torlanix;
	public static final int min_couponbg_primary = R.mipmap.min_couponbg_primary;
	public static final int min_couponbg_selected = R.mipmap.min_couponbg_selected;
	public static final int min_couponbg_unselected = R.mipmap.min_couponbg_unselected;
}
