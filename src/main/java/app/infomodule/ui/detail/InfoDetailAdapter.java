/*
 * Adapter for the info detail list, whose rows are DetailItems that each carry their own view
 * type. onCreateViewHolder maps types 1 to 5 to section, article, album, video and product card
 * holders; onBindViewHolder hands each row to its holder's bind, then moves album pagers to the
 * shared scroll position.
 */
package app.infomodule.ui.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.category.ui.SmallProductCardComponentView;
import com.torlanix.shopapp.theme.view.InfiniteAutoScrollViewPager;

import app.infomodule.InfoLayoutRes;
import app.infomodule.detail.item.DetailItem;
import app.infomodule.detail.viewholder.AlbumViewHolder;
import app.infomodule.detail.viewholder.ArticleViewHolder;
import app.infomodule.detail.viewholder.ItemViewHolder;
import app.infomodule.detail.viewholder.ProductCardViewHolder;
import app.infomodule.detail.viewholder.VideoViewHolder;

import java.util.ArrayList;

public class InfoDetailAdapter extends RecyclerView.Adapter implements ListItemCallback {

    public ArrayList<DetailItem> items = new ArrayList<>();
    public ContentClickListener listener;
    /**
     * Page index that every album pager is moved to on bind; one value shared by all album rows.
     */
    public int scrollPosition = 0;
    /**
     * Category id and name are given to product card holders when they are created, so set them
     * before the first cards are built.
     */
    public String categoryId;
    public String categoryName;

    /**
     * Linear scan that returns the index of the first item with the given view type, or -1 if
     * none; items of types 1, 5, 5 and type 5 give 1.
     */
    public int findPositionByType(int type) {

        for(int i=0; i<getItemCount(); i++) {
            if(items.get(i).getViewType() == type) return i;
        }

        return -1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder this adapter creates is an InfoModuleItemViewHolder, so the cast holds for
        // its own holders.
        InfoModuleItemViewHolder viewHolder = (InfoModuleItemViewHolder)holder;

        viewHolder.bind(items.get(position), position);

        if(viewHolder instanceof AlbumViewHolder) {
            InfiniteAutoScrollViewPager viewPager = ((AlbumViewHolder)viewHolder).viewPager;
            if(viewPager != null) {
                // Smooth scrolling, so a rebound album pager animates to the saved page.
                viewPager.setCurrentItem(scrollPosition, true);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        InfoModuleItemViewHolder holder = null;
        View view;

        // View types outside 1 to 5 leave the holder null.
        if(viewType == 1) {
            // section title
            view = inflater.inflate(InfoLayoutRes.infomodule_viewholder_section, parent, false);
            holder = new ItemViewHolder(view);
        } else if(viewType == 2) {
            // article
            view = inflater.inflate(InfoLayoutRes.infomodule_viewholder_article, parent, false);
            holder = new ArticleViewHolder(view, listener);
        } else if(viewType == 3) {
            // album
            view = inflater.inflate(InfoLayoutRes.infomodule_viewholder_album, parent, false);
            // The adapter passes itself as the album holder's ListItemCallback.
            holder = new AlbumViewHolder(view, listener, this);
        } else if(viewType == 4) {
            // video
            view = inflater.inflate(InfoLayoutRes.infomodule_viewholder_video, parent, false);
            holder = new VideoViewHolder(view, listener);
        } else if(viewType == 5) {
            // product card
            final Context context = parent.getContext();
            // Product cards are built in code rather than inflated from a layout.
            SmallProductCardComponentView cardView = new SmallProductCardComponentView(context);
            holder = new ProductCardViewHolder(cardView, listener, categoryId, categoryName);
        }

        return holder;
    }

    public static interface ContentClickListener {

    }
}
