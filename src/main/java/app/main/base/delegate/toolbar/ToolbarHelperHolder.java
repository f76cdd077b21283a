package app.main.base.delegate.toolbar;

import app.ui.toolbar.ToolbarHelper;

/**
 * Process-wide holder of the toolbar styler; the Application sets {@link #helper} at start.
 */
public class ToolbarHelperHolder {

    public static ToolbarHelperHolder instance;

    public ToolbarHelper helper;

    public static ToolbarHelperHolder getInstance() {
        if (instance == null) {
            synchronized (ToolbarHelperHolder.class) {
                if (instance == null) {
                    instance = new ToolbarHelperHolder();
                }
            }
        }
        return instance;
    }
}
