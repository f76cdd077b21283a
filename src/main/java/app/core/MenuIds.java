/*
 * Re-exports menu resource ids from R as int constants of this package, one per menu resource, so
 * callers inflate menus through MenuIds names; the values come from the resource build and may
 * differ between builds.
 */
package app.core;

public final class MenuIds {

	public static final int member_level_menu = R.menu.member_level_menu;
	public static final int new_o2o_map_menu = R.menu.new_o2o_map_menu;
	public static final int notify_menu = R.menu.notify_menu;
	public static final int px_sale_page_list_menu = R.menu.px_sale_page_list_menu;
	public static final int referee_menu = R.menu.referee_menu;
	public static final int setting_menu = R.menu.setting_menu;
	public static final int basic_menu = R.menu.basic_menu;
	public static final int close_menu = R.menu.close_menu;
	public static final int product_share_menu = R.menu.product_share_menu;
	public static final int reload_menu = R.menu.reload_menu;
	public static final int share_menu = R.menu.share_menu;
	public static final int webview_menu = R.menu.webview_menu;
}
