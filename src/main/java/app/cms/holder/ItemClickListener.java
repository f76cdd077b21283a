/*
 * Binds a blog item to a view so that a tap passes that item to the owning BlogViewHolder's
 * current blogListener.
 */
package app.cms.holder;

import android.view.View;

import app.cms.item.BlogItemData;

/**
 * Forwards a blog item tap to the owner's blogListener.
 */
public class ItemClickListener implements View.OnClickListener {
    public final BlogViewHolder owner;
    public final BlogItemData item;

    public ItemClickListener(BlogViewHolder owner, BlogItemData item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        owner.blogListener.onBlogClick(item);
    }
}
