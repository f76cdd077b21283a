/*
 * Wraps Data, and its type() returns ActivityListV2's reflection Type for use with Gson.
 */
package com.torlanix.data.model.graphqlactivity

import com.google.gson.reflect.TypeToken

data class ActivityListV2(
    val data: Data
) {
    companion object {
        fun type(): java.lang.reflect.Type {

            // Gson's TypeToken reads the type argument through this anonymous subclass.
            val type = object: TypeToken<ActivityListV2>(){}.type
            return type
        }

    }
}
