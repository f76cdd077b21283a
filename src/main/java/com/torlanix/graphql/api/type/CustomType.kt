package com.torlanix.graphql.api.type

import com.apollographql.apollo.api.ScalarType

enum class CustomType : ScalarType {
    /**
     * The GraphQL 'ID' scalar type represents a unique identifier.
     */
    ID {
        override fun typeName() = "ID"

        // IDs are carried as plain strings on the Kotlin side.
        override fun className() = "kotlin.String"
    },

    /**
     * Represents JSON values.
     */
    JSON {
        override fun typeName() = "JSON"

        override fun className() = "com.torlanix.data.bffmodel.scalar.NyBffJson"
    },

    /**
     * The schema name "TimeStamp" differs in case from the constant name, so lookups must use
     * typeName(), not name.
     */
    TIMESTAMP {
        override fun typeName() = "TimeStamp"

        override fun className() = "com.torlanix.data.bffmodel.scalar.NyTimestamp"
    };
}
