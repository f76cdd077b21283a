/*
 * isEnable is a nullable Boolean, so an absent key stays null, not false.
 */
package app.config.model

import com.google.gson.annotations.SerializedName

data class ReCaptchaConfig(

    @SerializedName("IsEnable")
    var isEnable: Boolean? = null,
    @SerializedName("AndroidApiKey")
    var apiKey: String? = null
)
