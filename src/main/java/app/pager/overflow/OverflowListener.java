/*
 * Empty marker type; OverflowState stores one as its listener, which OverflowPageListener casts to
 * OverflowIndicator before scrolling.
 */
package app.pager.overflow;

public interface OverflowListener {
}
