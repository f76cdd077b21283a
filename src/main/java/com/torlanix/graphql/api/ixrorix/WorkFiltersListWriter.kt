/*
 * Writes a list of WorkFilterInput values as input, with one writeObject call per element. A null
 * element is passed a null marshaller.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.InputFieldWriter.ListItemWriter
import com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter
import com.torlanix.graphql.api.type.WorkFilterInput

import java.io.IOException

class WorkFiltersListWriter(private val value: List<WorkFilterInput?>?) :
    ListWriter {

    @Throws(IOException::class)
    override fun write(listItemWriter: ListItemWriter) {
        // The list is asserted non-null; QueryVariablesMarshaller only builds this writer from a
        // non-null list.
        for (value in this.value!!) {
            listItemWriter.writeObject(value?.marshaller())
        }
    }
}
