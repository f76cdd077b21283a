/*
 * Pulls a number out of the first regex match in a string: the given capture group is parsed as
 * Int or Long, and null comes back when nothing matches. A group whose text is not a number throws
 * NumberFormatException.
 */
package app.deeplink

import java.util.regex.Matcher
import java.util.regex.Pattern

class RegexMatcherUtil {
    fun matchInteger(regexPatten: String, group: Int, inputString: String): Int? {
        val matcher: Matcher = Pattern.compile(regexPatten).matcher(inputString)
        if (matcher.find()) {
            return matcher.group(group)?.toInt()
        }
        return null
    }

    fun matchLong(regexPatten: String, group: Int, inputString: String): Long? {
        val matcher: Matcher = Pattern.compile(regexPatten).matcher(inputString)
        if (matcher.find()) {
            return matcher.group(group)?.toLong()
        }
        return null
    }
}
