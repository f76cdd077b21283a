/*
 * Wraps MajorList's companion invoke as the object reader that the MajorList list-item closure
 * hands to readObject.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.salePage.Android_salePageQuery.MajorList

object MajorListReader : (ResponseReader) -> MajorList {
              override fun invoke(reader: ResponseReader): MajorList = MajorList.invoke(reader)
            }
