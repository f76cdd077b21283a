/*
 * Declares no methods; ExpandState implements it as a type tag.
 */
package app.expand;

public interface ItemMarker {
}
