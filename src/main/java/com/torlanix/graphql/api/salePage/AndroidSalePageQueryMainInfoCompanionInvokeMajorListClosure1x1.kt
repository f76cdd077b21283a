/*
 * Reads a single list item as a nested object and builds a MajorList from it through
 * MajorListReader, for parsing list-valued fields.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.salePage.Android_salePageQuery.MajorList

object AndroidSalePageQueryMainInfoCompanionInvokeMajorListClosure1x1 : (ResponseReader.ListItemReader) -> MajorList {
                  override fun invoke(reader: ResponseReader.ListItemReader): MajorList = reader.readObject(MajorListReader)
                }
