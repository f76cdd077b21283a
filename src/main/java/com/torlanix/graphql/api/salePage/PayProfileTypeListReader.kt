/*
 * Wraps PayProfileTypeList's companion invoke as the object reader that the PayProfileTypeList
 * list-item closure passes to readObject for each nested object.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.salePage.Android_salePageQuery.PayProfileTypeList

object PayProfileTypeListReader : (ResponseReader) -> PayProfileTypeList {
                override fun invoke(reader: ResponseReader): PayProfileTypeList = PayProfileTypeList.invoke(reader)
              }
