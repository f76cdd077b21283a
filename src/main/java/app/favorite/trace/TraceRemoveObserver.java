/*
 * Handles the server's reply to a deletion started by removeTrace. By then the row is already gone
 * from adapter.items, so the success path saves that list to FavoriteStore, shows the empty view
 * if nothing is left, posts "onTraceItemAddOrRemoveSuccess" on EventBus and reports two analytics
 * events.
 */
package app.favorite.trace;

import android.view.View;

import app.core.ResourceIds2;
import app.analytics2.AnalyticsEvents;
import app.common.ui.FavoriteStore;
import app.rx.SafeSubscriber;
import app.favorite.model.FavoriteItem;

import de.greenrobot.event.EventBus;

import java.util.List;

public class TraceRemoveObserver extends SafeSubscriber {
    public final FavoriteTraceFragment fragment;
    /**
     * The analytics action string telling a swipe removal from a delete-button removal.
     */
    public final String label;
    /**
     * The item as captured before its removal from the list, still needed for its id, title and
     * price.
     */
    public final FavoriteItem salePage;

    public TraceRemoveObserver(FavoriteTraceFragment fragment, String label, FavoriteItem salePage) {
        this.fragment = fragment;
        this.label = label;
        this.salePage = salePage;
    }

    @Override
    public void onNext(Object o) {
        // The payload is cast to String and not used further.
        final String ignore = (String) o;

        // This list already lacks the removed item, so saving it makes the store match what is
        // shown.
        List<FavoriteItem> items = fragment.adapter.items;
        FavoriteStore store = new FavoriteStore(fragment.getActivity());
        store.replaceAll(items);

        if (items.isEmpty()) {
            fragment.emptyView.setVisibility(View.VISIBLE);
        }

        EventBus.getDefault().post("onTraceItemAddOrRemoveSuccess");

        // report google analytics event
        AnalyticsEvents.trackEventWithLabel(
                fragment.getString(ResourceIds2.ga_data_category_favorite_trace),
                label,
                String.valueOf(salePage.getSalePageId())
        );

        // track data
        AnalyticsEvents
                .removeFromWishlist(String.valueOf(salePage.getSalePageId()), salePage.getTitle(),
                        salePage.getPrice().doubleValue());
    }
}
