package app.apiclient.codec

import app.json.Timestamp
import e.d.a.g.c
import java.math.BigDecimal

class BigDecimalConverter : e.d.a.g.b {
    override fun a(value: c): Any {
        // Throws if the value is not a BigDecimal.
        return Timestamp(value.a as BigDecimal)
    }

    override fun encode(value: Any): c {
        // Encodes the timestamp as its millisecond number.
        return c.d((value as Timestamp).timestampMillis)
    }
}
