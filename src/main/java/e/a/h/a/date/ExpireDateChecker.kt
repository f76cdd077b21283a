package e.a.h.a.date

import com.torlanix.data.model.gson.TorlanixDate

object ExpireDateChecker {

    // Far-future expiry bound in epoch millis (9999-12-31 00:00 UTC+8)
    private const val NEVER_EXPIRE_THRESHOLD = 253402185600000.0

    /**
     * A null date or an unparsable time counts as not expired.
     */
    @JvmStatic
    fun isPermanent(date: TorlanixDate?): Boolean {
        if (date == null) return false
        return try {
            val t: String = date.time
            // True when the time reaches the far-future bound, that is when the points never
            // expire.
            t.toDouble() >= NEVER_EXPIRE_THRESHOLD
        } catch (e: NumberFormatException) {
            // 如果無法轉換過期時間，容錯為沒有過期
            false
        }
    }
}
