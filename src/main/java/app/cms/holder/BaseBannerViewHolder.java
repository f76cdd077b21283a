/*
 * Base holder; subclasses extend it raw and cast the bound Object to their item type.
 */
package app.cms.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseBannerViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseBannerViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(T object);
}
