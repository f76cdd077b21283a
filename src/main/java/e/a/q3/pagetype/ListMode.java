/*
 * Defines three single-letter list modes and a parser that turns a string into one of them, using
 * s as the fallback.
 */
package e.a.q3.pagetype;

import app.ui.dialog.CoroutineUtils;

public enum ListMode {
    b,
    s,
    l;

    /**
     * Delegates the name match to CoroutineUtils.findByName; a null input skips the lookup
     * entirely.
     */
    static public ListMode getListMode(String listModeStr) {
        if (listModeStr != null) {
            ListMode lm = CoroutineUtils.findByName(listModeStr, ListMode.values());
            if (lm != null) {
                return lm;
            }
        }
        // Both a null input and a lookup that finds nothing end here, so callers always receive a
        // non-null mode.
        return s;
    }
}
