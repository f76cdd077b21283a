/*
 * Wraps the stored retail store location id in a new ConsumableLiveData on every invoke.
 */
package app.navigation3

import android.content.Context
import app.livedata.ConsumableLiveData
import app.prefs.misc.RetailStorePrefs

class CartCountProvider(val context: Context) : () -> ConsumableLiveData<Int> {
    override fun invoke() =
        ConsumableLiveData(RetailStorePrefs.getInstance(context).locationId)
}
