/*
 * Verify flows identified by a string value, with Unknown as the fallback.
 */
package app.login.verify

enum class VerifyType(val value: String) {
    Register("Register"),
    CellPhoneVerify("CellPhoneVerify"),
    ResetPassword("ResetPassword"),
    Unknown("");

    companion object {
        @JvmStatic
        fun from(s: String?): VerifyType {
            // Null or unmatched input returns Unknown rather than throwing.
            return values().find { it.value == s } ?: Unknown
        }
    }
}
