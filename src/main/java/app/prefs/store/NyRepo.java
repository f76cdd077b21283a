/*
 * Holder for the application context with a static instance slot. The constructor keeps only the
 * application context and does not set instance, so getInstance throws IllegalStateException until
 * instance is assigned directly.
 */
package app.prefs.store;

import android.content.Context;

public class NyRepo {
    public static NyRepo instance ;
    public Context appContext;

    public NyRepo(Context context) {
        appContext = context.getApplicationContext();
    }

    public static NyRepo getInstance() {
        if (instance == null) {
            throw new IllegalStateException("NyRepo is not init");
        }
        return instance;
    }
}
