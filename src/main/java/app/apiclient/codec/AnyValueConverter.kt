package app.apiclient.codec

import app.json.RawValue
import e.d.a.g.c

internal class AnyValueConverter : e.d.a.g.b {
    /**
     * Wraps the raw value unchanged; a null underlying value throws here.
     */
    override fun a(value: c): Any {
        return RawValue(value.a!!)
    }

    override fun encode(value: Any): c {
        // Map and List are checked first; anything unmatched is encoded as its string form.
        return when (val raw = (value as RawValue).raw) {
            is Map<*, *> -> {
                c.c_2(raw)
            }
            is List<*> -> {
                c.b(raw)
            }
            is Boolean -> {
                c.a(raw)
            }
            is Number -> {
                c.d(raw)
            }
            else -> {
                c.e_2(raw.toString())
            }
        }
    }
}
