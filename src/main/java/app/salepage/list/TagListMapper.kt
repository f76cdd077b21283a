/*
 * Takes the non-null tags out of a nununi response and returns an empty list when the info or its
 * tags are null. Callers share one instance.
 */
package app.salepage.list

import com.torlanix.graphql.api.Android_nununiDataQuery
import io.reactivex.functions.Function

internal class TagListMapper private constructor() : Function<Android_nununiDataQuery.Data, List<Android_nununiDataQuery.Tag>> {
    override fun apply(data: Android_nununiDataQuery.Data): List<Android_nununiDataQuery.Tag> {
        return data.nununiInfo?.tags?.filterNotNull() ?: emptyList()
    }

    companion object {
        val instance = TagListMapper()
    }
}
