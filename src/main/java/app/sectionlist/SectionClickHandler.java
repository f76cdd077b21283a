/*
 * Empty marker interface; SectionViewHolder casts a non-null handler to SectionClickAdapter to
 * open items.
 */
package app.sectionlist;

public interface SectionClickHandler {}
