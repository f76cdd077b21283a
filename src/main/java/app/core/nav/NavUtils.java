package app.core.nav;

import android.content.Context;

import app.api.ApiUrls;
import app.ui.dialog.CoroutineUtils;

/**
 * Opens the member's trades order list (orders waiting for payment or delivery) in the web view.
 */
public final class NavUtils {

    private NavUtils() {
    }

    public static void openTradesOrderList(Context context) {
        CoroutineUtils.createWebRequest(ApiUrls.tradesOrderListUrl()).onAttach(context);
    }
}
