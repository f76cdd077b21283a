/*
 * Row of view type 3 whose text is a picture address that PromoteImageViewHolder loads after
 * prefixing "https:".
 */
package hotsale.ranking.model;

public class PromotePicItem implements PromoteItem<String> {

    public String text;

    public PromotePicItem(String text) {
        this.text = text;
    }

    @Override
    public int getViewType() {
        return 3;
    }
}
