/*
 * Wraps SkuPropertySetList's companion invoke as the object reader that the SkuPropertySetList
 * list-item closure passes to readObject for each nested object.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.salePage.Android_salePageQuery.SkuPropertySetList

object SkuPropertySetListReader : (ResponseReader) -> SkuPropertySetList {
              override fun invoke(reader: ResponseReader): SkuPropertySetList = SkuPropertySetList.invoke(reader)
            }
