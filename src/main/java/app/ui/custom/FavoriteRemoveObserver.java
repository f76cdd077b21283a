/*
 * Reacts to a successful favorite-remove result and ignores the emitted string. It deletes the
 * item from the favorite store's preferences, refreshes the store's count and shows a toast. It
 * then posts the shared add/remove event and logs analytics.
 */
package app.ui.custom;

import com.torlanix.base.views.custom.FavoritePopBox;

import app.analytics.AnalyticsTracker;
import app.common.ui.FavoriteStore;
import de.greenrobot.event.EventBus;
import app.resources.string.StringIds;
import app.rx.SafeSubscriber;
import app.util.StringUtils;

public class FavoriteRemoveObserver extends SafeSubscriber<String> {

    public final FavoritePopBox box;
    public final int itemId;

    public FavoriteRemoveObserver(FavoritePopBox box, int itemId) {
        this.box = box;
        this.itemId = itemId;
    }

    @Override
    public void onNext(String trueString) {
        FavoritePopBox box = this.box;
        FavoriteStore favoriteStore = box.favoriteManager;
        int itemId = this.itemId;
        // Entries are keyed by the item id as a string, so item 42 removes key "42"; apply()
        // updates the in-memory preferences at once and writes to disk in the background.
        favoriteStore.preferences.edit().remove(String.valueOf(itemId)).apply();
        // Called after the edit is applied, so a recount that reads the preferences sees the entry
        // gone.
        favoriteStore.refreshCount();

        StringUtils.showShortToast(this.box.getContext(), this.box.getContext().getString(StringIds.toast_favorite_cancel));

        EventBus.getDefault().post("onTraceItemAddOrRemoveSuccess");
        AnalyticsTracker.getInstance().delegate.logEvent(box.from,
                                                box.context.getString(StringIds.ga_data_action_favorite_remove_trace),
                                                String.valueOf(this.itemId));

        // Unlike the add path, this logs without the view type.
        AnalyticsTracker.getInstance().delegate.logValue(String.valueOf(this.itemId),
                                                box.title,
                                                box.price);

    }
}
