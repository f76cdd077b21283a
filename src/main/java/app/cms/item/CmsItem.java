/*
 * CMS list entry with an integer type code; T names its model.
 */
package app.cms.item;

public interface CmsItem<T> {
    int getType();
}
