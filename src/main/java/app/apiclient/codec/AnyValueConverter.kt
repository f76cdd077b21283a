/*
 * Apollo custom type adapter that wraps each decoded scalar in RawValue and, when encoding,
 * unwraps it and picks the GraphQL value kind from the runtime type of its raw content.
 */
package app.apiclient.codec

import app.json.RawValue
import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue

internal class AnyValueConverter : CustomTypeAdapter<Any> {
    override fun decode(value: CustomTypeValue<*>): Any {
        // A null scalar value throws here instead of being wrapped.
        return RawValue(value.value!!)
    }

    override fun encode(value: Any): CustomTypeValue<*> {
        // Only RawValue is accepted; any other value fails the cast.
        return when (val raw = (value as RawValue).raw) {
            is Map<*, *> -> {
                // The cast is unchecked, so key and value types are not verified.
                @Suppress("UNCHECKED_CAST")
                CustomTypeValue.GraphQLJsonObject(raw as Map<String, Any>)
            }
            is List<*> -> {
                @Suppress("UNCHECKED_CAST")
                CustomTypeValue.GraphQLJsonList(raw as List<Any>)
            }
            is Boolean -> {
                CustomTypeValue.GraphQLBoolean(raw)
            }
            is Number -> {
                CustomTypeValue.GraphQLNumber(raw)
            }
            else -> {
                // Any other type, such as a string, is sent as its toString() text.
                CustomTypeValue.GraphQLString(raw.toString())
            }
        }
    }
}
