/*
 * Fetches a promotion's additional prompt message for a shop as a one-shot LiveData and hides the
 * given view when the request ends, whether it succeeded or failed.
 */
package app.promotion.list

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.api.client.TorlaNixApiClientCoroutines
import app.util.StringUtils

class RegionDialogLoader(
    private val logErrors: Boolean,
    private val promotionId: Int,
    private val shopId: Int,
    private val view: View,
) {
    fun load(): LiveData<String> = liveData {
        try {
            val response = TorlaNixApiClientCoroutines.getPromotionAdditionalInfo(
                promotionId,
                shopId
            )
            // A null response, data, prompt or message becomes an empty string, which is still
            // emitted.
            val message = response?.data?.prompt?.message ?: ""
            emit(message)
        } catch (e: Exception) {
            // After an exception nothing is emitted, and the exception is logged only when
            // logErrors is true.
            if (logErrors) StringUtils.logException(e)
        } finally {
            view.visibility = View.GONE
        }
    }
}
