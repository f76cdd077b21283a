package q.rorbin.badgeview;

import android.view.View;

/**
 * Stand-in for the BadgeView library's Badge (q.rorbin:badgeview, not served by Maven Central):
 * only the members the app calls.
 */
public interface Badge {

    Badge bindTarget(View view);

    Badge setBadgeNumber(int badgeNum);

    Badge setBadgeText(String badgeText);

    Badge setExactMode(boolean isExact);

    String getBadgeText();

    Badge setBadgeTextSize(float size, boolean isSpValue);

    Badge setShowShadow(boolean showShadow);
}
