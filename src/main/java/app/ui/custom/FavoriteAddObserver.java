/*
 * Reacts to a successful favorite-add result and ignores the emitted string. onNext records the
 * item in the pop box's favorite store and shows a success toast. It then posts an event string on
 * the default EventBus, and logs an analytics event plus a purchase entry built from the box's
 * title, price and view type.
 */
package app.ui.custom;

import com.torlanix.base.views.custom.FavoritePopBox;

import app.analytics.AnalyticsTracker;
import de.greenrobot.event.EventBus;
import app.resources.string.StringIds;
import app.rx.SafeSubscriber;
import app.util.StringUtils;

public class FavoriteAddObserver extends SafeSubscriber<String> {
    public final FavoritePopBox box;
    public final int itemId;

    public FavoriteAddObserver(FavoritePopBox box, int itemId) {
        this.box = box;
        this.itemId = itemId;
    }

    @Override
    public void onNext(String trueString) {
        FavoritePopBox box = this.box;
        box.favoriteManager.add(this.itemId);
        StringUtils.showShortToast(this.box.getContext(), this.box.getContext().getString(StringIds.toast_favorite_add_success));

        // The removal path posts the same event string, so subscribers handle add and remove
        // alike.
        EventBus.getDefault().post("onTraceItemAddOrRemoveSuccess");
        AnalyticsTracker.getInstance().delegate.logEvent(box.from,
                                                box.context.getString(StringIds.ga_data_action_favorite_add_trace),
                                                String.valueOf(this.itemId));

        AnalyticsTracker.getInstance().delegate
                        .logPurchase(String.valueOf(this.itemId),
                                box.title,
                                box.price,
                                box.viewType);

    }
}
