/*
 * Row of view type 7 that carries no data, so it is told apart only by its type.
 */
package hotsale.ranking.model;

public class PromoteSpacerItem implements PromoteItem {

    @Override
    public int getViewType() {
        return 7;
    }
}
