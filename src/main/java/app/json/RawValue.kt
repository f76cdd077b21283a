package app.json

import com.google.gson.Gson

/**
 * A raw value.
 */
class RawValue(val raw: Any) {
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
