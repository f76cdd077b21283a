/*
 * Renders a countdown row. bind applies colours from the timer data or the theme, stores the start
 * and end times, and draws once. updateCountdown can then be called again with a later clock to
 * redraw the four unit views. It collapses the row to zero height whenever the countdown is not
 * running.
 */
package app.cms.holder;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlanix.views.timer.TimerView;

import app.core.ResourceIds;
import app.cms.item.TimerData;
import app.resources.string.StringRes;
import app.theme.ThemeColorKey;
import app.theme.ThemeColorManager;

import java.util.concurrent.TimeUnit;

public class TimerViewHolder extends BaseBannerViewHolder {

    public ConstraintLayout timerLayout;
    public TimerView       daysView;
    public TimerView       hoursView;
    public TimerView       minutesView;
    public TimerView       secondsView;

    /**
     * Epoch milliseconds, compared against System.currentTimeMillis; only bind sets them, so a
     * call to updateCountdown before any bind compares against zero.
     */
    public long startTime;
    public long endTime;

    public TimerViewHolder(View itemView) {
        super(itemView);
        timerLayout = itemView.findViewById(ResourceIds.cms_timer);
        daysView = itemView.findViewById(ResourceIds.cms_timer_days);
        hoursView = itemView.findViewById(ResourceIds.cms_timer_hours);
        minutesView = itemView.findViewById(ResourceIds.cms_timer_minutes);
        secondsView = itemView.findViewById(ResourceIds.cms_timer_seconds);
    }

    @Override
    public void bind(Object object) {
        TimerData timer = (TimerData) object;
        // A non-empty colour string goes through Color.parseColor, which throws
        // IllegalArgumentException for text it cannot parse; a null or empty string uses the main
        // theme colour.
        if (timer.timer.getBackgroundColor() != null && !timer.timer.getBackgroundColor().isEmpty()) {
            int bgColor = Color.parseColor(timer.timer.getBackgroundColor());
            daysView.setBackgroundColor(bgColor);
            hoursView.setBackgroundColor(bgColor);
            minutesView.setBackgroundColor(bgColor);
            secondsView.setBackgroundColor(bgColor);
        } else {
            int bgColor = ThemeColorManager.getInstance().getMainThemeColor();
            daysView.setBackgroundColor(bgColor);
            hoursView.setBackgroundColor(bgColor);
            minutesView.setBackgroundColor(bgColor);
            secondsView.setBackgroundColor(bgColor);
        }

        if (timer.timer.getTextColor() != null && !timer.timer.getTextColor().isEmpty()) {
            int textColor = Color.parseColor(timer.timer.getTextColor());
            daysView.setTextColor(textColor);
            hoursView.setTextColor(textColor);
            minutesView.setTextColor(textColor);
            secondsView.setTextColor(textColor);
        } else {
            // Without a text colour the sub theme colour is used, with
            // StringRes.default_sub_theme_color as its fallback.
            int textColor = ThemeColorManager.getInstance().getColorOrDefault(ThemeColorKey.subThemeColor.name(), StringRes.default_sub_theme_color);
            daysView.setTextColor(textColor);
            hoursView.setTextColor(textColor);
            minutesView.setTextColor(textColor);
            secondsView.setTextColor(textColor);
        }

        this.startTime = timer.timer.getStartTime();
        this.endTime = timer.timer.getEndTime();
        // The first draw after binding is animated.
        updateCountdown(System.currentTimeMillis(), true);
    }

    public void updateCountdown(long nowTime, boolean doAnimate) {
        // Before the start time the row is hidden by giving it zero height.
        if (startTime > nowTime) {
            ViewGroup.LayoutParams params = timerLayout.getLayoutParams();
            params.height = 0;
            timerLayout.setLayoutParams(params);
        } else {
            long distance = endTime - nowTime;
            // A distance of zero or less means the end has passed; the else branch handles it by
            // also setting the height to zero.
            if (distance > 0) {
                ViewGroup.LayoutParams params = timerLayout.getLayoutParams();
                // Restores the height, because an earlier call on this recycled holder may have
                // set it to zero.
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                timerLayout.setLayoutParams(params);

                // Time calculations for days, hours, minutes and seconds
                long days = TimeUnit.MILLISECONDS.toDays(distance);

                // Each unit is removed before the next is taken, so 90,061,000 ms gives 1 day, 1
                // hour, 1 minute and 1 second, and leftover milliseconds are dropped.
                long remaining = distance - TimeUnit.DAYS.toMillis(days);
                long hours = TimeUnit.MILLISECONDS.toHours(remaining);

                remaining = remaining - TimeUnit.HOURS.toMillis(hours);
                long minutes = TimeUnit.MILLISECONDS.toMinutes(remaining);

                remaining = remaining - TimeUnit.MINUTES.toMillis(minutes);
                long seconds = TimeUnit.MILLISECONDS.toSeconds(remaining);

                // Output the remaining time
                daysView.updateTime(days, doAnimate);
                // Days have no upper bound, while hours stay within 0 to 23 and minutes and
                // seconds within 0 to 59.
                hoursView.updateTime(hours, doAnimate);
                minutesView.updateTime(minutes, doAnimate);
                secondsView.updateTime(seconds, doAnimate);
            } else {
                ViewGroup.LayoutParams params = timerLayout.getLayoutParams();
                params.height = 0;
                timerLayout.setLayoutParams(params);
            }
        }
    }
}
