/*
 * Holds a single selection flag that starts false, typed as an ItemMarker.
 */
package app.expand;

public class ExpandState implements ItemMarker {
    public boolean selected = false;
}
