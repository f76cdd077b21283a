/*
 * Reads a single list item as a nested object and converts it to a SalePageGiftList through
 * SalePageGiftListReader, handling one element of a list.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.salePage.Android_salePageQuery.SalePageGiftList

object AndroidSalePageQueryMainInfoCompanionInvokeSalePageGiftListClosure1x1 : (ResponseReader.ListItemReader) -> SalePageGiftList {
                override fun invoke(reader: ResponseReader.ListItemReader): SalePageGiftList = reader.readObject(SalePageGiftListReader)
              }
