/*
 * Lists recommended info items: every row uses one image layout, and binding fills the title,
 * subtitle, optional date, a thumbnail and a type icon chosen from the item's type. A click on a
 * row's root view goes to an InfoItemClickListener built for that holder and item.
 */
package app.infomodule.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.core.TorlaNixApp;
import app.core.LayoutRes;
import app.infomodule.InfoDrawableRes;
import app.infomodule.InfoStringRes;
import app.infomodule.model.InfoModuleRecommend;
import app.infomodule.ui2.InfoItemClickListener;
import app.infomodule.ui2.InfoViewHolder;
import app.ui.helper.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class InfoAdapter extends RecyclerView.Adapter {

    /**
     * Callers fill or replace this list directly; the adapter only reads it and does not notify
     * itself of changes.
     */
    public List<InfoModuleRecommend> items = new ArrayList<>();

    /**
     * Each InfoViewHolder receives the value held here when it is created, so set it before the
     * first rows are inflated.
     */
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(InfoModuleRecommend item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InfoViewHolder viewHolder = (InfoViewHolder) holder;
        InfoModuleRecommend item = items.get(position);

        viewHolder.title.setText(item.getTitle());
        viewHolder.description.setText(item.getSubTitle());
        // The date is shown only when non-empty and hidden otherwise, so a recycled
        // holder does not keep a previous item's visibility.
        if (!item.getPublishedDate().isEmpty()) {
            viewHolder.date.setVisibility(View.VISIBLE);
            viewHolder.date.setText(item.getPublishedDate());
        } else {
            viewHolder.date.setVisibility(View.GONE);
        }

        // The type is lowercased and matched against localized strings; a type other than video,
        // album or article changes neither the icon nor the thumbnail.
        if (TorlaNixApp.appContext.getString(InfoStringRes.infomodule_video).equals(item.getType().toLowerCase())) {
            // Video thumbnails come from the video URL through the holder's tracker, not from the
            // item's image URL.
            ImageLoader.getInstance(viewHolder.itemView.getContext()).loadImage(viewHolder.tracker.getThumbnailUrl(item.getVideoUrl()), viewHolder.thumbnail);
            viewHolder.typeIcon.setImageResource(InfoDrawableRes.icon_common_video);
        } else if (TorlaNixApp.appContext.getString(InfoStringRes.infomodule_album).equals(item.getType().toLowerCase())) {
            viewHolder.typeIcon.setImageResource(InfoDrawableRes.icon_common_album);
            ImageLoader.getInstance(viewHolder.itemView.getContext()).loadImage(item.getImageUrl(), viewHolder.thumbnail);
        } else if (TorlaNixApp.appContext.getString(InfoStringRes.infomodule_article).equals(item.getType().toLowerCase())) {
            viewHolder.typeIcon.setImageResource(InfoDrawableRes.icon_common_article);
            ImageLoader.getInstance(viewHolder.itemView.getContext()).loadImage(item.getImageUrl(), viewHolder.thumbnail);
        }

        // A new listener on every bind ties clicks to the item now shown, replacing the one from
        // the holder's previous item.
        viewHolder.rootView.setOnClickListener(new InfoItemClickListener(viewHolder, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.infomodule_recommandation_image_item, parent, false);
        return new InfoViewHolder(view, listener);
    }
}
