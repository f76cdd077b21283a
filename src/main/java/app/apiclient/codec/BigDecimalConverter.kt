/*
 * Apollo custom type adapter that decodes a numeric scalar into a Timestamp and encodes a
 * Timestamp back as its millisecond number.
 */
package app.apiclient.codec

import app.json.Timestamp
import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import java.math.BigDecimal

class BigDecimalConverter : CustomTypeAdapter<Any> {
    override fun decode(value: CustomTypeValue<*>): Any {
        // Throws if the scalar did not arrive as a BigDecimal.
        return Timestamp(value.value as BigDecimal)
    }

    override fun encode(value: Any): CustomTypeValue<*> {
        return CustomTypeValue.GraphQLNumber((value as Timestamp).getTimestampMillis())
    }
}
