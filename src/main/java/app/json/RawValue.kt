package app.json

import com.google.gson.Gson

/**
 * A raw value.
 */
class RawValue(val raw: Any) {
    /** The raw JSON value read as a T. */
    inline fun <reified T> parseAs(): T = GSON.fromJson(GSON.toJsonTree(raw), T::class.java)

    /**
     * EMPTY is a null constant, so callers using it must handle null.
     */
    companion object {
        @JvmField
        val EMPTY: RawValue? = null

        @JvmField
        val GSON = Gson()
    }
}
