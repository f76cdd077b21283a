/*
 * Common contract for promotion list rows: each row reports an integer view type that tells the
 * row kinds apart.
 */
package hotsale.ranking.model;

public interface PromoteItem<T> {
    int getViewType();
}
