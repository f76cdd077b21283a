/*
 * Builds one Data1 from a ResponseReader via the companion invoke; the hot-list item reader uses
 * it.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

object HotListDataItemReader : (ResponseReader) -> Android_salePage_extraQuery.Data1 {
    override fun invoke(reader: ResponseReader): Android_salePage_extraQuery.Data1 = Android_salePage_extraQuery.Data1.invoke(reader)
}
