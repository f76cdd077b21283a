package app.ui.helper;

/**
 * The loading state that ImageLoader keeps beside its Picasso instance. ImageLoader only creates
 * it; no member of it is called.
 */
public class LoadingHelper {
}
