/*
 * Serialises a list of PromotionTargetMemberTierList entries into a ListItemWriter, writing each
 * entry as an object through its own marshaller.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.Function2
import kotlin.jvm.internal.Lambda

object PromotionMarshaller : Lambda<Unit>(2),
    Function2<List<Android_salePage_extraQuery.PromotionTargetMemberTierList?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(items: List<Android_salePage_extraQuery.PromotionTargetMemberTierList?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes nothing; a null entry makes it?.marshaller() null, so writeObject
        // receives null rather than the entry being skipped.
        items?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
}
