/*
 * Creates view holders through RankingAdapter and returns each holder unchanged, including
 * MemberCardViewHolder instances.
 */
package app.zenmetix;

import android.view.ViewGroup;

import app.brivanor.card.MemberCardViewHolder;
import app.ui.viewholder.BaseViewHolder;
import app.ui.adapter.RankingAdapter;

public class MemberCardAdapter<Base> extends RankingAdapter {
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        if (viewHolder instanceof MemberCardViewHolder) {
        }
        return viewHolder;
    }
}
