package app.core.widget;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Outlines the app bar as its whole rectangle, so its elevation casts a shadow along its edges.
 */
public class AppBarOutlineProvider extends ViewOutlineProvider {

    public final View appBar;

    public AppBarOutlineProvider(View appBar) {
        this.appBar = appBar;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRect(0, 0, appBar.getWidth(), appBar.getHeight());
    }
}
