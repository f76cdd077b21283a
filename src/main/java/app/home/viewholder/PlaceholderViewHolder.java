/*
 * Row holder with no content or behaviour: bind sets nothing, the row has no tap listener and no
 * click handler is kept.
 */
package app.home.viewholder;

import android.view.View;

import app.home.item.HomeItem;
import app.sectionlist.SectionAdapter;
import app.sectionlist.SectionClickHandler;

public class PlaceholderViewHolder extends SectionAdapter.SectionViewHolder<HomeItem> implements View.OnClickListener{

    public PlaceholderViewHolder(View itemView, SectionClickHandler clickHandler) {
        // The click handler is intentionally not passed on.
        super(itemView, null);
    }

    @Override
    public void bind(HomeItem item, int position) {

    }

    /**
     * The constructor registers no listener, so taps do not reach this method.
     */
    @Override
    public void onClick(View v) {

    }

}
