package app.retailstore.select

import android.content.Context
import app.prefs.misc.RetailStorePrefs

/**
 * Hands out the retail store preferences, directly or as the initializer of a lazy value.
 */
class ManagerFactory(private val context: Context) : () -> RetailStorePrefs {

    val retailStorePrefManager: RetailStorePrefs
        get() = RetailStorePrefs.getInstance(context)

    override fun invoke(): RetailStorePrefs = retailStorePrefManager
}
