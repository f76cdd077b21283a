package app.ui.viewholder;

/**
 * Told which item, at which position, was tapped.
 */
public interface RankingItemBinder<D> {

    void onItemClick(D data, int position);
}
