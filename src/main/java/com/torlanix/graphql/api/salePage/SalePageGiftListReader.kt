/*
 * Wraps SalePageGiftList's companion invoke as the object reader that the SalePageGiftList
 * list-item closure passes to readObject for nested objects.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.salePage.Android_salePageQuery.SalePageGiftList

object SalePageGiftListReader : (ResponseReader) -> SalePageGiftList {
              override fun invoke(reader: ResponseReader): SalePageGiftList = SalePageGiftList.invoke(reader)
            }
