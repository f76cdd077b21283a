/*
 * The kinds of CMS page, each mapped to its own analytics page name.
 */
package app.cms;

public enum PageType2 {
    MainPage,
    HiddenPage,
    CustomPage
}
