package com.torlanix.graphql.api.ixrorix

import com.torlanix.graphql.api.type.WorkFilterInput

import e.d.a.g.t.g

class WorkFiltersListWriter(private val value: List<WorkFilterInput?>) : g.b {
    override fun write(listItemWriter: g.a) {
        // Null filters are passed through as null items, so list length and order match the input.
        value.forEach { listItemWriter.b(it?.marshaller()) }
    }
}
