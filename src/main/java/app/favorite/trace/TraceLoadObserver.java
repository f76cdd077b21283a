/*
 * Receives the parsed favorite list from the fragment's load request and applies it to the
 * fragment's progress bar, empty view and adapter, then saves the same list to FavoriteStore. On
 * error it logs the throwable, shows the empty view and hides the progress bar.
 */
package app.favorite.trace;

import android.view.View;

import androidx.annotation.Nullable;

import app.common.ui.FavoriteStore;
import app.rx.SafeSubscriber;

import app.util.StringUtils;

import java.util.List;

public class TraceLoadObserver extends SafeSubscriber {

    public final FavoriteTraceFragment fragment;

    public TraceLoadObserver(FavoriteTraceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(@Nullable Object o) {
        final List salePages = (List) o;

        fragment.progressBar.setVisibility(View.GONE);
        // The empty view is hidden first and shown again below only for an empty list.
        fragment.emptyView.setVisibility(View.GONE);

        // A null list comes from a response without favorite data; the adapter's items and the
        // view stay unchanged then.
        if (salePages != null) {
            if (salePages.size() > 0) {
                fragment.emptyView.setVisibility(View.GONE);
            } else {
                fragment.emptyView.setVisibility(View.VISIBLE);
            }
            fragment.adapter.items = salePages;
            fragment.adapter.notifyDataSetChanged(); //重新獲取數據
        }

        FavoriteStore targetSelect = new FavoriteStore(fragment.getActivity());
        // The store is replaced with the received list even when it is null.
        targetSelect.replaceAll(salePages);
    }

    @Override
    public void onError(Throwable e) {
        StringUtils.logThrowable(e);
        fragment.emptyView.setVisibility(View.VISIBLE);
        fragment.progressBar.setVisibility(View.GONE);
    }

}
