package app.cms.holder;

import android.view.View;

import app.cms.CmsAdapter.ItemClickCallback;
import app.cms.item.BlogItemData;

/**
 * Forwards a blog item tap; the owner's blogListener must implement ItemClickCallback.
 */
public class ItemSelectClickListener implements View.OnClickListener {
    public final BlogViewHolder owner;
    public final BlogItemData item;

    public ItemSelectClickListener(BlogViewHolder owner, BlogItemData item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        ((ItemClickCallback) owner.blogListener).onItemClick(item);
    }
}
