/*
 * Re-exports raw resource ids from R as int constants, one per raw file, for lookup by name.
 */
package app.core;

public final class RawResourceIds {

	public static final int bg_sidebar_card = R.raw.bg_sidebar_card;
	public static final int info = R.raw.info;
	public static final int places_keep = R.raw.places_keep;
	public static final int theme_json = R.raw.theme_json;
	public static final int theme_json_old = R.raw.theme_json_old;
}
