/*
 * Holds a lazily created LocationPreferences built from the application context.
 */
package app.coupon.detail

import app.prefs.store.LocationPreferences
import app.core.TorlaNixApp

class LazyContextHolder {
    val contextManagerLazy = lazy { LocationPreferences(TorlaNixApp.getAppContext()) }
}
