package app.ui.viewholder;

/**
 * Binds one data item together with its position.
 */
public interface RankingItemBinder<D> {

    void bind(D data, int position);
}
