/*
 * Pairs a text holder with the item it was bound to and is set as the link-click listener of that
 * holder's text view.
 */
package app.cms.holder;

import com.torlanix.base.utils.NyLinkMovementMethod;

import app.cms.item.TextItemData;

public class TextLinkClickListener implements NyLinkMovementMethod.OnLinkClickListener {
    public final TextViewHolder holder;
    public final TextItemData data;

    public TextLinkClickListener(TextViewHolder holder, TextItemData data) {
        this.holder = holder;
        this.data = data;
    }

}
