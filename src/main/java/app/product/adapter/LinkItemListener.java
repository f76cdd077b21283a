/*
 * Passes a tapped link item's URL, together with the fragment's youtubeUrl, to
 * ProductSecondScreenFragment.loadYoutubeVideo.
 */
package app.product.adapter;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import app.ui.viewholder.RankingItemBinder;
import app.product.awoo.model.WebViewModel;

public class LinkItemListener implements RankingItemBinder {
    public final ProductSecondScreenFragment fragment;

    public LinkItemListener(ProductSecondScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(Object entity, int type) {
        WebViewModel linkModel = (WebViewModel) entity;
        String link = linkModel.url;

        FragmentActivity activity = fragment.getActivity();
        // A null or empty URL, or a detached fragment, makes the tap do nothing.
        if (activity != null && !TextUtils.isEmpty(link)) {
            ProductSecondScreenFragment.loadYoutubeVideo(fragment, activity, link, fragment.youtubeUrl);
        }
    }
}
