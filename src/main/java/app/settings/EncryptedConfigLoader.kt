/*
 * Reads Base64 text from a raw resource, decrypts it with AES in CBC mode with PKCS5 padding, and
 * maps the resulting JSON onto a MergeConfig through the shared AppConfig Gson. As a function
 * object, every call repeats the whole read, decode, decrypt and parse; nothing is cached between
 * calls.
 */
package app.settings

import android.util.Base64
import app.config.model.MergeConfig
import app.core.RawResourceIds
import com.google.gson.JsonObject
import java.io.BufferedReader
import java.io.InputStreamReader
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object EncryptedConfigLoader : () -> MergeConfig {
    override fun invoke(): MergeConfig {
        val gson = AppConfig.gson
        val resId = RawResourceIds.info
        // Key is space-padded to 16 bytes and also used as the AES-CBC IV.
        val keyBytes = "YOUR_AES_KEY".padEnd(16).toByteArray(Charsets.UTF_8)
        val encodedJSON = AppConfig.context.resources.openRawResource(resId).bufferedReader().use {
            it.readText()
        }
        val encryptedBytes = Base64.decode(encodedJSON, Base64.DEFAULT)
        val keySpec = SecretKeySpec(keyBytes, "AES")
        val ivSpec = IvParameterSpec(keyBytes, /* offset = */ 0, /* len = */ 16)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
        // If the decoded byte length is not a multiple of 16 or the padding does not check out,
        // doFinal throws instead of returning data.
        val decodedJSON: ByteArray = cipher.doFinal(encryptedBytes)
        // Parses to a JsonObject tree first, then maps that tree onto MergeConfig; malformed JSON
        // throws.
        return gson.fromJson(gson.fromJson(String(decodedJSON), JsonObject::class.java), MergeConfig::class.java)
    }
}
