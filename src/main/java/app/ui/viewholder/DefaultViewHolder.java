/*
 * Row holder that binds nothing; the adapter argument is ignored, and row clicks still go through
 * the base listener.
 */
package app.ui.viewholder;

import android.view.View;

import app.ui.adapter.RankingAdapter;

public class DefaultViewHolder extends BaseViewHolder {

    public DefaultViewHolder(RankingAdapter adapter, View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Object item, int position) {
        // Intentionally empty.
    }
}
