/*
 * Precomputes sizing for SKU property items: the widest property name at 13 sp text, and the width
 * of each of four items placed across the screen between the middle margins.
 */
package app.home.ui;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import com.torlanix.data.model.salepage.SKUProperty;

import app.core.TorlaNixApp;
import app.core.DimenResources;
import app.theme.UiHelper;
import app.ui.dialog.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class SkuPropertyLayout extends LayoutInflatingBase
{
    /**
     * Widest Name in pixels; stays 0 when the property list is empty.
     */
    public int maxTextWidth = 0;

    public ArrayList<SKUProperty> skuProperties;

    public List<View> skuViews = new ArrayList<>();

    public final int contentWidth;

    public final int itemWidth;

    public SkuPropertyLayout(Context context, ArrayList<SKUProperty> properties) {
        super(context);
        this.skuProperties = properties;

        // This Paint is only used to measure text, so only its text size matters.
        Paint p = new Paint();
        p.setTextSize(UiHelper.dpToSp(13.0f, TorlaNixApp.getAppResources().getDisplayMetrics()));
        for (SKUProperty property : properties) {
            int w = (int) p.measureText(property.Name);
            if (w > maxTextWidth) {
                maxTextWidth = w;
            }
        }

        UiHelper.dpToPx(4.0f, TorlaNixApp.getAppResources().getDisplayMetrics());

        int paddingLeft = UiHelper.getDimenPixelSize(DimenResources.middle_margin_left);
        int paddingRight = UiHelper.getDimenPixelSize(DimenResources.middle_margin_right);
        int mLeft = UiHelper.getDimenPixelSize(DimenResources.small_margin_right);

        // Screen width minus the left and right middle margins.
        contentWidth = AppUtils.getScreenWidth() - paddingLeft - paddingRight;
        // Four items share the row with three gaps between them; for example, contentWidth 1000
        // and a 12 px gap give (1000 - 36) / 4 = 241, with integer division dropping any
        // remainder.
        itemWidth = (contentWidth - mLeft * 3) / 4;
    }
}
