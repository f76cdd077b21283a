/*
 * Exposes NotKeyPropertyList.invoke as a ResponseFieldMapper.
 * SubInfoNotKeyPropertyListNestedLambda reaches the same invoke, so both paths build a
 * NotKeyPropertyList from a reader in the same way.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NotKeyPropertyListMapper : ResponseFieldMapper<Android_salePage_extraQuery.NotKeyPropertyList> {
    override fun map(responseReader: ResponseReader): Android_salePage_extraQuery.NotKeyPropertyList {
        return Android_salePage_extraQuery.NotKeyPropertyList.invoke(responseReader)
    }
}
