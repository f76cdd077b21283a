package app.ui.custom;

/**
 * A looping pager adapter's real item count, beside the larger page count it reports.
 */
public interface ItemCountProvider {
    int getItemCount();
}
