/*
 * An empty class with no fields or methods.
 */
package app.common.ui.placeholder;

public class PlaceholderModule {
}
