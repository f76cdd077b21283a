/*
 * A row for the detail screen, with a title, content and an optional check-detail label. It is
 * inflated from detail_item into this vertical LinearLayout. The background is the color the theme
 * manager returns for plain white.
 */
package app.coupon.detail2;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.coupon.LayoutRes;
import app.coupon.ViewIds;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;

public class DetailItemView extends LinearLayout {

    public static float textSize = 13;

    public TextView titleView;
    public TextView contentView;
    public TextView checkDetailView;


    public DetailItemView(@NonNull Context context) {
        super(context);

        inflate(getContext(), LayoutRes.detail_item, this);
        setOrientation(LinearLayout.VERTICAL);

        ThemeColorManager themeColorManager = ThemeColorManager.getInstance();

        int white = getResources().getColor(android.R.color.white);
        int whiteColor = themeColorManager.getRegularColor(white);
        setBackgroundColor(whiteColor);

        // Gives 8dp of padding top and bottom and 16dp left and right, converted to pixels for the
        // current display density.
        int topPaddingInt = UiHelper.dpToPx(8, getResources().getDisplayMetrics());
        int leftPaddingInt = UiHelper.dpToPx(16, getResources().getDisplayMetrics());

        setPadding(leftPaddingInt, topPaddingInt, leftPaddingInt, topPaddingInt);

        titleView = findViewById(ViewIds.detail_item_title);
        contentView = findViewById(ViewIds.detail_item_content);
        checkDetailView = findViewById(ViewIds.detail_item_check_detail);

    }

    /**
     * Shows the label but sets the listener on the whole row rather than on the label, so a tap
     * anywhere on the row fires it.
     */
    public void setCheckDetail(View.OnClickListener listener) {
        checkDetailView.setVisibility(VISIBLE);

        setOnClickListener(listener);
    }

    /**
     * Limits how many lines the content text may take.
     */
    public void setContentMaxLines(int maxLine) {
        contentView.setMaxLines(maxLine);
    }

}
