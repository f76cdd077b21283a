/*
 * Accepts a password only when the whole string is 6 to 20 characters, all from the three listed
 * ranges.
 */
package app.validation

import java.util.regex.Pattern

object PasswordValidator {
    fun isValidPassword(password: String): Boolean {
        val pattern = Pattern.compile("[\\u0030-\\u0039\\u0041-\\u005A\\u0061-\\u007A]{6,20}")
        val matcher = pattern.matcher(password)
        return matcher.matches()
    }
}
