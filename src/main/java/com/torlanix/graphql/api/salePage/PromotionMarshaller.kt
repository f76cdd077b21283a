package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseWriter as u
import kotlin.Function2 as p
import kotlin.jvm.internal.Lambda as r

object PromotionMarshaller : r<Unit>(2),
    p<List<Android_salePage_extraQuery.PromotionTargetMemberTierList?>?, u.ListItemWriter, Unit> {
    override fun invoke(items: List<Android_salePage_extraQuery.PromotionTargetMemberTierList?>?, listItemWriter: u.ListItemWriter) {
        // A null list writes nothing; a null tier is written as null, keeping positions.
        items?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
}
