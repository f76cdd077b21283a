package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for androidx.viewbinding.ViewBinding (the interface that generated view-binding classes
 * implement; its library is not served by any registry here). Only the member the app calls.
 */
public interface ViewBinding {

    View getRoot();
}
