package com.torlanix.graphql.api

import e.d.a.g.t.q

/**
 * Reads one list item as a LayoutTemplate object; the item itself may be null.
 */
object GetLayoutTemplateQueryDataCompanionInvokeLayoutTemplateClosure1x1 : Function1<q.a, GetLayoutTemplateQuery.LayoutTemplate?> {
    override fun invoke(reader: q.a): GetLayoutTemplateQuery.LayoutTemplate? {
        return reader.b(LayoutTemplateReader)
    }
}
