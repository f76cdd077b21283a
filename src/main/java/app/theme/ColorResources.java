/*
 * Static helpers: a check that a string is a six-digit hex colour, and getters that each resolve
 * one fixed colour resource through ResourceProvider's Resources.
 */
package app.theme;

import app.resources.ResourceProvider;
import com.shop.resources.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ColorResources {

    public static boolean isHexColor(String hexColor) {
        // matches() must consume the whole string: "#1a2B3c" passes, while "#FFF", "#FFAA00CC" and
        // "FFAA00" fail. A null argument throws NullPointerException, and the pattern is compiled
        // again on each call.
        Pattern pattern = Pattern.compile("#([A-F]|[a-f]|[0-9]){6}");
        Matcher matcher = pattern.matcher(hexColor);
        return matcher.matches();
    }

    public static int getBodyBgColor() {
        // Every getter resolves its resource again on each call with the theme-less getColor and
        // returns a packed ARGB int; nothing is cached.
        return ResourceProvider.getInstance().getResources().getColor(R.color.bg_body);
    }

    public static int getBorderColor() {
        return ResourceProvider.getInstance().getResources().getColor(R.color.color_borderstyle);
    }

    public static int getHeaderBgColor() {
        return ResourceProvider.getInstance().getResources().getColor(R.color.bg_common_header);
    }

    public static int getNaviBgColor() {
        return ResourceProvider.getInstance().getResources().getColor(R.color.bg_navi);
    }

    public static int getNaviBarlineColor() {
        return ResourceProvider.getInstance().getResources().getColor(R.color.bg_navi_barline);
    }

    public static int getNaviFontColor() {
        return ResourceProvider.getInstance().getResources().getColor(R.color.font_navi);
    }

    public static int getSideMemberBgColor() {
        return ResourceProvider.getInstance().getResources().getColor(R.color.bg_side_member);
    }

    public static int getPriceFontColor() {
        return ResourceProvider.getInstance().getResources().getColor(R.color.font_color_price);
    }

    public static int getTabItemlistFontColor() {
        return ResourceProvider.getInstance().getResources().getColor(R.color.font_tab_itemlist);
    }

    public static int getSideBadgeFontColor() {
        return ResourceProvider.getInstance().getResources().getColor(R.color.font_side_badge);
    }

    public static int getNaviTriangleColor() {
        return ResourceProvider.getInstance().getResources().getColor(R.color.bg_navi_triangle_bytitle);
    }

    public static int getNaviIconColor() {
        return ResourceProvider.getInstance().getResources().getColor(R.color.bg_navi_icon);
    }

    public static int getBtnItemNormalColor() {
        return ResourceProvider.getInstance().getResources().getColor(R.color.btn_item_normal);
    }
}
