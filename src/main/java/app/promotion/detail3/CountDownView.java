/*
 * Holds the text views of a countdown widget, looked up once by id from a root layout. It offers
 * helpers to pick a display state from a remaining time and to show or hide the hour and minute
 * groups together. Callers pass a CountDownViewHolder.TimeLeft to resolveState, then use the
 * setters to render the digits.
 */
package app.promotion.detail3;

import android.view.View;
import android.widget.TextView;

import app.promotion.ViewIds;
import app.promotion.detail.holder.CountDownViewHolder;

public class CountDownView {
    public final View rootLayout;
    public final TextView hourTens;
    public final TextView hourOnes;
    public final TextView hourName;
    public final TextView minuteTens;
    public final TextView minuteOnes;
    public final TextView minName;
    public final TextView secondTens;
    public final TextView secondOnes;
    public final TextView secondUnit;

    public enum CountDownState {
        OVER_24_HOUR,
        FROM_24_HOUR_TO_3_HOUR,
        FROM_3_HOUR_TO_60_MIN,
        FROM_60_MIN_TO_60_SEC,
        FROM_60_SEC_TO_FINISH,
        FINISH
    }

    public CountDownView(View rootLayout) {
        this.rootLayout = rootLayout;
        this.hourTens = (TextView) rootLayout.findViewById(ViewIds.promote_count_down_hour_digit_0);
        this.hourOnes = (TextView) rootLayout.findViewById(ViewIds.promote_count_down_hour_digit_1);
        this.hourName = (TextView) rootLayout.findViewById(ViewIds.promote_count_down_hour_name);
        this.minuteTens = (TextView) rootLayout.findViewById(ViewIds.promote_count_down_min_digit_0);
        this.minuteOnes = (TextView) rootLayout.findViewById(ViewIds.promote_count_down_min_digit_1);
        this.minName = (TextView) rootLayout.findViewById(ViewIds.promote_count_down_min_name);
        this.secondTens = (TextView) rootLayout.findViewById(ViewIds.promote_count_down_sec_digit_0);
        this.secondOnes = (TextView) rootLayout.findViewById(ViewIds.promote_count_down_sec_digit_1);
        this.secondUnit = (TextView) rootLayout.findViewById(ViewIds.promote_count_down_sec_name);
    }

    /**
     * Checks run top-down and the first match wins, so any whole day gives OVER_24_HOUR whatever
     * the hours are. Example: 0 days, 2 hours, 30 minutes gives FROM_3_HOUR_TO_60_MIN, and all
     * four values at zero fall through to FINISH.
     */
    public CountDownState resolveState(CountDownViewHolder.TimeLeft timeLeft) {
        long d = timeLeft.days;
        long h = timeLeft.hours;
        long min = timeLeft.minutes;
        long sec = timeLeft.seconds;

        if (d >= 1) {
            return CountDownState.OVER_24_HOUR;
        } else if (h < 24 && h >= 3) {
            return CountDownState.FROM_24_HOUR_TO_3_HOUR;
        } else if (h < 3 && h >= 1) {
            return CountDownState.FROM_3_HOUR_TO_60_MIN;
        } else if (h < 1 && min >= 1) {
            return CountDownState.FROM_60_MIN_TO_60_SEC;
        } else if (h == 0 && min == 0 && sec > 0) {
            return CountDownState.FROM_60_SEC_TO_FINISH;
        }

        return CountDownState.FINISH;
    }

    /**
     * Shows the tens place of a two-digit value and hides the view when that place is zero, so 7
     * shows as one digit while 42 shows a 4. The text is set even when the view is hidden.
     */
    public final void setTensDigit(TextView textView, long text) {
        long tens = text / 10;
        if (tens == 0) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }

        textView.setText("" + tens);
    }

    /**
     * Applies one visibility value to both hour digits and the hour label together.
     */
    public final void setHourVisibility(int visibility) {
        this.hourTens.setVisibility(visibility);
        this.hourOnes.setVisibility(visibility);
        this.hourName.setVisibility(visibility);
    }

    public final void setMinuteVisibility(int visibility) {
        this.minuteTens.setVisibility(visibility);
        this.minuteOnes.setVisibility(visibility);
        this.minName.setVisibility(visibility);
    }
}
