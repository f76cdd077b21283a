/*
 * Finds one item view inside a NyBottomNavigationView by id each time it is invoked. Modes 0
 * through 4 map in order to the home, brivanor, search, shopping cart and trace entries. The found
 * view is returned uncast, and null comes back when no child has the id.
 */
package unnamed;

import com.torlanix.views.NyBottomNavigationView;

import app.core.ResourceIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BottomNavigationItemFinder extends Lambda
implements Function0 {
    public final int mode;
    public final Object view;

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                return ((NyBottomNavigationView)this.view).findViewById(ResourceIds.navigation_home);
            }
            case 1: {
                return ((NyBottomNavigationView)this.view).findViewById(ResourceIds.navigation_brivanor);
            }
            case 2: {
                return ((NyBottomNavigationView)this.view).findViewById(ResourceIds.navigation_search);
            }
            case 3: {
                return ((NyBottomNavigationView)this.view).findViewById(ResourceIds.navigation_shoppingcart);
            }
            case 4: {
                return ((NyBottomNavigationView)this.view).findViewById(ResourceIds.navigation_trace);
            }
        }
        // Reached only for a mode outside 0 to 4, and throws a NullPointerException.
        throw null;
    }

    public BottomNavigationItemFinder(int mode, Object view) {
        super(0);
        this.mode = mode;
        this.view = view;
    }
}
