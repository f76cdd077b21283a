/*
 * Converts whole hours to milliseconds, so for example 2 gives 7,200,000.
 */
package app.shop.base.utils.time

import java.util.concurrent.TimeUnit

object TimeUnitHelper {
    @JvmStatic
    fun hourInMillis(hours: Int): Long = TimeUnit.HOURS.toMillis(hours.toLong())
}
