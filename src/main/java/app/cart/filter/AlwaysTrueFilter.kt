/*
 * JSON element predicate that accepts every element, ignoring its content.
 */
package app.cart.filter

import com.google.gson.JsonElement

// ✅ Always Match
object AlwaysTrueFilter : (JsonElement) -> Boolean {
    override fun invoke(e: JsonElement) = true
}
