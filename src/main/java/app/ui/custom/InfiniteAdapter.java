package app.ui.custom;

/**
 * A pager adapter that loops: getCount is the (large) page count the pager sees, getRealCount the
 * number of distinct pages.
 */
public interface InfiniteAdapter {
    int getCount();

    int getRealCount();
}
