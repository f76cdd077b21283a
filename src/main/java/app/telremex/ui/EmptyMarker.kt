/*
 * Declares an empty internal class with no state or members.
 */
package app.telremex.ui

internal class EmptyMarker
