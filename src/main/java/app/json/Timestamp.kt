/*
 * Wraps a timestamp in milliseconds held as a BigDecimal and converts it to a java.util.Date or to
 * a TorlanixDate that carries the millis as text.
 */
package app.json

import com.torlanix.data.model.gson.TorlanixDate
import java.math.BigDecimal
import java.util.Date

class Timestamp(val timestamp: BigDecimal) {

    constructor(timestampMillis: Long) : this(timestamp = BigDecimal(timestampMillis))

    fun toDate(): Date = Date(getTimestampMillis())

    /**
     * toLong drops any fraction, so 1700000000000.9 gives 1700000000000.
     */
    fun getTimestampMillis(): Long = timestamp.toLong()

    companion object {
        @JvmStatic
        fun toTorlanixDate(timestamp: Timestamp?): TorlanixDate? {
            // A null timestamp gives null; otherwise only the middle field is set.
            if (timestamp != null) {
                val timestampMills = (timestamp.getTimestampMillis()).toString()
                return TorlanixDate("", timestampMills, "")
            }
            return null
        }
    }
}
