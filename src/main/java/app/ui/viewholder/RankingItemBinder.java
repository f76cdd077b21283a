package app.ui.viewholder;

/**
 * What a tap on a row does, given the row's item and its position.
 */
public interface RankingItemBinder<D> {

    void onItemClick(D item, int position);
}
