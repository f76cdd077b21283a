/*
 * Shows a member's progress toward the next level. The constructor inflates the layout into this
 * view and caches the title, the two condition texts and the progress bar; setProgress and
 * setTitle then write into those cached views. setProgress takes the current and target amounts.
 * It puts the remaining amount, clamped at zero, into a coloured and enlarged span, writes the
 * target amount into the upgrade sentence, and sets the bar to the current amount as a percentage
 * of the target.
 */
package brivanor.progress;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.DrawableRes2;
import app.core.LayoutRes;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.price.PriceDisplay;
import app.price.PriceFormatHelper;
import app.theme.ThemeColorManager;

import java.math.BigDecimal;

public class MemberProgressView extends RelativeLayout {
    public TextView titleText;
    public TextView currentConditionText;
    public ProgressBar progressBar;
    public TextView upgradeConditionText;

    public MemberProgressView(Context context) {
        super(context);

        // Inflate member progress layout.
        LayoutInflater.from(this.getContext())
                .inflate(LayoutRes.member_progress_layout, this);

        // Set member progress bar background.
        View progressLayout = this.findViewById(
                ResourceIds.brivanor_progressbar_layout);
        // The background goes on the inner layout found by id, not on this view itself.
        progressLayout.setBackgroundResource(DrawableRes2.bg_member_progress);

        titleText = (TextView) this.findViewById(ResourceIds.brivanor_progressbar_title);
        currentConditionText = (TextView) this.findViewById(ResourceIds.brivanor_progressbar_current_condition);
        progressBar = (ProgressBar) this.findViewById(ResourceIds.memberzzone_progressbar_progress);
        upgradeConditionText = (TextView) this.findViewById(ResourceIds.brivanor_progressbar_upgrade_condition);
    }

    public void setProgress(BigDecimal currentPrice, BigDecimal nextLevelPrice) {

        // Remaining amount, e.g. target 1000 and current 250 gives 750.
        BigDecimal difference = nextLevelPrice.subtract(currentPrice);

        // If current meets or passes the target, e.g. 1200 against 1000 giving -200, the amount
        // becomes zero so the text never shows a negative value.
        if (difference.compareTo(BigDecimal.ZERO) <= 0) {
            difference = BigDecimal.ZERO;
        }

        // Update less dollar price format.
        PriceDisplay priceDisplay = PriceFormatHelper.create(difference);
        // The flag is set before toString, so the currency symbol is left out and only the number
        // is shown.
        priceDisplay.withoutSymbol = true;
        String lessPrice = priceDisplay.toString();

        // Update condition text.
        int moneyColor = ThemeColorManager.getInstance()
                .getMoneyColor(Color.parseColor("#ff9933"));

        // Colour the remaining amount, then enlarge it.
        SpannableString coloredPrice = new SpannableString(lessPrice);
        // The colour comes from getMoneyColor, given a fixed orange as its argument, and the span
        // covers the whole amount string.
        coloredPrice.setSpan(new ForegroundColorSpan(moneyColor), 0, coloredPrice.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Building a new SpannableString from the coloured one keeps the colour span, then adds a
        // 20 dip size span, since the second argument true means the size is in dip.
        SpannableString enlargedPrice = new SpannableString(coloredPrice);
        enlargedPrice.setSpan(new AbsoluteSizeSpan(20, true), 0, enlargedPrice.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // TextUtils.concat keeps each argument's spans, so only the amount is coloured and
        // enlarged while the label and space stay plain.
        currentConditionText.setText(
                TextUtils.concat(
                        this.getContext().getString(ResourceIds2.less_dollar),
                        " ",
                        enlargedPrice));

        // Update fulfill dollar price format.
        priceDisplay = PriceFormatHelper.create(nextLevelPrice);
        // The target is shown in full, not clamped and not styled.
        priceDisplay.withoutSymbol = true;
        String fulfillPrice = priceDisplay.toString();

        // Update upgrade condition text.
        upgradeConditionText.setText(
                TextUtils.concat(
                        this.getContext().getString(ResourceIds2.fullfill_dollar),
                        " ",
                        fulfillPrice,
                        this.getContext().getString(ResourceIds2.fullfill_dollar_to_upgrade)));

        // Update member progress bar.
        int progress;
        // A zero target would divide by zero, so the bar shows 0 instead.
        if (nextLevelPrice.compareTo(BigDecimal.ZERO) != 0) {
            // The cast truncates, e.g. current 1 and target 3 gives 33. A current above the target
            // gives more than 100, e.g. 1200 of 1000 gives 120, which ProgressBar clamps to its
            // maximum.
            progress = (int)(currentPrice.doubleValue() * 100 / nextLevelPrice.doubleValue());
        } else {
            progress = 0;
        }

        progressBar.setProgress(progress);
    }

    public void setTitle(String subTitle) {
        titleText.setText(subTitle);
    }
}
