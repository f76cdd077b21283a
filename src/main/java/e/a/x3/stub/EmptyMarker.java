/*
 * Declares an empty class with no fields or methods.
 */
package e.a.x3.stub;

public class EmptyMarker {
}
