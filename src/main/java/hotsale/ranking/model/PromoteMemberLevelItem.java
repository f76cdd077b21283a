/*
 * Row of view type 8 whose memberLevel text PromoteMemberLevelViewHolder formats into its heading.
 */
package hotsale.ranking.model;

public class PromoteMemberLevelItem implements PromoteItem {

    public String memberLevel;

    public PromoteMemberLevelItem(String memberLevel) {
        this.memberLevel = memberLevel;
    }

    @Override
    public int getViewType() {
        return 8;
    }
}
