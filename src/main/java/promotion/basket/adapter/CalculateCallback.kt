/*
 * Receives a calculation's return code, or a failure with no details.
 */
package promotion.basket.adapter

import com.torlanix.data.model.promotion.v3.PromotionEngineCalculateReturnCode

interface CalculateCallback {
    fun onCalculated(code: PromotionEngineCalculateReturnCode)
    fun onFailed()
}
