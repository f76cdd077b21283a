/*
 * Sends the final reset-password request through TorlaNixApiClientCoroutines. The shop, country
 * and phone values are fixed at construction, while the referral data is optional. Each referral
 * field is null when no store is given, and the response body, or null, goes back to the
 * presenter.
 */
package e.a.b.b.forcereset

import app.config.model.ReferrerBindingStore
import app.api.client.TorlaNixApiClientCoroutines
import com.torlanix.data.model.login.LoginReturnCode

class ResetPasswordRepository(
    val countryCode: String,
    val countryProfileId: Int,
    val cellPhone: String,
    val shopId: Int,
) {
    suspend fun resetPassword(password: String, referrerBindingStore: ReferrerBindingStore?): LoginReturnCode? {
        val locationId: Int? = referrerBindingStore?.locationId2
        val locationEmployeeId: Int? = referrerBindingStore?.locationEmployeeId2
        val clickTimeText: String? = referrerBindingStore?.clickTimeText
        val bindingLink: String? = referrerBindingStore?.bindingLink

        val result = TorlaNixApiClientCoroutines.finishTorlaNixMemberResetPassword(
            countryCode,
            countryProfileId,
            cellPhone,
            password,
            shopId,
            "AndroidApp",
            "Mobile",
            "2.60.0",
            locationId,
            locationEmployeeId,
            clickTimeText,
            bindingLink
        )
        // Gives null when the call returns no result, and the presenter then shows nothing.
        return result?.body()
    }
}
