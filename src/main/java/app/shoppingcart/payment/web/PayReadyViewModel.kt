/*
 * Sends the trade order through PayReadyRepo, picks an order id from the reply, and publishes a
 * finish-page URL on payResult. repo.payProcessData must hold JSON with a UniqueKey. The URL's
 * host comes from pageUrl when that parses, and from AppConfig when it does not. A request that
 * throws still publishes a URL, built from the UniqueKey with an empty return code and message.
 */
package app.shoppingcart.payment.web

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiCode
import app.api.ApiUrls
import app.livedata.ConsumableLiveData
import app.settings.AppConfig
import app.util.StringUtils
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.net.URL

class PayReadyViewModel(val repo: PayReadyRepo = PayReadyRepo()) : ViewModel() {

    private val mutablePayResult = ConsumableLiveData<String>()
    val payResult: LiveData<String> = mutablePayResult

    var pageUrl = ""

    fun sendTradeOrder(payProcessDataJson: String) {
        // Parsing happens before the coroutine starts and outside its try, so a payProcessData
        // that is not JSON or lacks UniqueKey throws to the caller and publishes nothing.
        val payProcessDataJsonObject = JSONObject(repo.payProcessData)
        val uniqueKey = payProcessDataJsonObject.getString("UniqueKey")
        viewModelScope.launch {
            try {
                val result = repo.sendTradeOrder(payProcessDataJson)
                val orderId: String
                // A return code equal to API0001's name uses the UniqueKey; any other code prefers
                // the reply's data and falls back to the UniqueKey when it is null.
                if (ApiCode.API0001.name == result.returnCode) {
                    orderId = uniqueKey
                } else {
                    orderId = result.data ?: uniqueKey
                }
                val url = buildPayFinishUrl(
                    this@PayReadyViewModel,
                    orderId,
                    AppConfig.shopId.toString(),
                    result.returnCode,
                    result.message
                )
                mutablePayResult.setValue(url)

            } catch (ex: Exception) {
                StringUtils.logError(ex)
                // on failure, still lead to the finish page with the unique key and no return code
                val url = buildPayFinishUrl(this@PayReadyViewModel, uniqueKey, AppConfig.shopId.toString(), "", "")
                mutablePayResult.postValue(url)
            }
        }
    }

    companion object {
        fun buildPayFinishUrl(viewModel: PayReadyViewModel, orderId: String, siteId: String, returnCode: String?, message: String?): String {
            var domainUrl = ""
            try {
                // An empty or malformed pageUrl makes URL throw; the catch leaves domainUrl empty,
                // so the AppConfig fallback below picks the host.
                domainUrl = URL(viewModel.pageUrl).host
            } catch (ex: Exception) {
                // do nothing
            }
            if (domainUrl.isEmpty()) {
                domainUrl = if (AppConfig.isHostOverrideEnabled && AppConfig.isSingleSignOn && AppConfig.serverSettings.isNotEmpty()) {
                    AppConfig.serverSettings
                } else {
                    AppConfig.webServer2
                }
            }
            return ApiUrls.payErrorRedirectUrl(domainUrl, orderId, siteId, returnCode, message)
        }
    }
}
