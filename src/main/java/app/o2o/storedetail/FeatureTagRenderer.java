/*
 * Turns a store's feature flags into a row of small text tags inside a StackLayout. renderTags
 * first collects a string resource id for each enabled feature, in a fixed order. It then builds
 * one padded TextView per id, adds it to the layout and styles it. The location pickup tag gets
 * the emphasis style and every other tag gets the general one.
 */
package app.o2o.storedetail;

import android.content.Context;
import android.widget.TextView;

import com.torlanix.data.model.newo2o.LocationListDataList;
import com.torlanix.ui.StackLayout;

import app.core.StringRes;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;

import java.util.ArrayList;

public class FeatureTagRenderer {

    public void renderTags(Context context, StackLayout layout, LocationListDataList shopData) {

        // Holds string resource ids, not text. The order of the checks below is the display order,
        // so location pickup, when present, is always first.
        ArrayList<Integer> lists = new ArrayList<>();
        if (shopData.getIsAvailableLocationPickup()) {
            lists.add(StringRes.storedetail_locationpickup);
        }
        // Credit card, wifi and parking count as on only when their value is exactly 1; any other
        // value leaves the tag out.
        if (shopData.getCreditCard() == 1) {
            lists.add(StringRes.storedetail_creditcard);
        }
        if (shopData.getWifi() == 1) {
            lists.add(StringRes.storedetail_wifi);
        }
        if (shopData.getParking() == 1) {
            lists.add(StringRes.storedetail_parking);
        }
        if (shopData.isAcceptTravelCard()) {
            lists.add(StringRes.storedetail_travelcard);
        }

        // A single params object is shared by every tag view created in the loop.
        StackLayout.StackLayoutParams param =
                new StackLayout.StackLayoutParams(
                        StackLayout.StackLayoutParams.WRAP_CONTENT,
                        StackLayout.StackLayoutParams.WRAP_CONTENT);

        for (int res : lists) {
            TextView tag = new TextView(context);
            tag.setText(res);
            tag.setTextSize(12);
            tag.setLayoutParams(param);
            // The same 4 dp, converted to pixels with the context's display metrics, is used for
            // all four sides.
            tag.setPadding(
                    UiHelper.dpToPx(4, context.getResources()
                            .getDisplayMetrics()),
                    UiHelper.dpToPx(4, context.getResources()
                            .getDisplayMetrics()),
                    UiHelper.dpToPx(4, context.getResources()
                            .getDisplayMetrics()),
                    UiHelper.dpToPx(4, context.getResources()
                            .getDisplayMetrics()));
            // The layout is not cleared here, so a second call on the same layout appends another
            // full set; the fragment clears it before calling.
            layout.addView(tag);
            // The style is chosen by comparing resource ids, so only the pickup tag is emphasized.
            if (res == StringRes.storedetail_locationpickup) {
                ThemeColorManager.getInstance().applyEmphasisTag(tag);
            } else {
                ThemeColorManager.getInstance().applyGeneralTag(tag);
            }
        }
    }
}
