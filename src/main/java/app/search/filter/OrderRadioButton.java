/*
 * Radio button for one sort order, styled entirely in code: full width, 48dp tall, text centred
 * vertically, with a themed check drawable and tinted text colours. It holds its OrderType in a
 * public field so code handling the group can read the chosen order back from the checked button.
 */
package app.search.filter;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.core.DrawableRes2;
import app.theme.ColorResources;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;
import app.salepage.OrderType;

public class OrderRadioButton extends RadioButton {

    public OrderType data;

    public void setData(OrderType data) {
        this.data = data;
    }

    public OrderType getData() {
        return data;
    }

    public OrderRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        // The attrs argument is not forwarded; null goes to the superclass instead, while
        // defStyleAttr is still passed through.
        super(context, null, defStyleAttr);

        setLayoutParams(new RadioGroup.LayoutParams(
            RadioGroup.LayoutParams.MATCH_PARENT,
            UiHelper.dpToPx(48.0F, getMetrics())));
        setGravity(Gravity.CENTER_VERTICAL);

        setButtonDrawable(UiHelper.createCheckedTintDrawable(
            getContext().getResources().getDrawable(DrawableRes2.salepage_order_radio_btn), ThemeColorManager.getInstance().getBlack20Color(ColorResources.getSideMemberBgColor()), 0));

        UiHelper.setTintedTextColor(
            this,
            ThemeColorManager.getInstance().getBlack20Color(ColorResources.getSideMemberBgColor()),
            ThemeColorManager.getInstance().getBlack40Color(Color.BLACK));
    }

    private DisplayMetrics getMetrics() {
        return getResources().getDisplayMetrics();
    }

    public void setButtonText(String text) {
        // The label is stored with two leading spaces, so getText() returns the padded string.
        setText("  " + text);
    }

}
