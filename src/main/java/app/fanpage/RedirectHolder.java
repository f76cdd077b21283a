/*
 * Empty type passed to RedirectResolver, which stores it without reading it.
 */
package app.fanpage;

public class RedirectHolder {
}
