package app.main.base;

/**
 * The app's delegate for the shared library parts, installed in LibraryConfig at start.
 */
public class LibraryDelegate {
}
