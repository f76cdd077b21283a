package app.home.ui;

import android.content.Context;
import android.view.LayoutInflater;

/**
 * Subclasses must pass a usable Context; nothing is stored.
 */
public abstract class LayoutInflatingBase {

    public LayoutInflatingBase(Context context) {
        // the inflater is obtained but not kept
        LayoutInflater.from(context);
    }
}
