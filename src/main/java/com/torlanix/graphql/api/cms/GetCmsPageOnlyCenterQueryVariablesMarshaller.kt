/*
 * Writes the query's variables to an InputFieldWriter in the same order and with the same
 * optional-input rule as valueMap.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class GetCmsPageOnlyCenterQueryVariablesMarshaller(
    private val variables: GetCmsPageOnlyCenterQueryVariablesClosure
) : InputFieldMarshaller {

        /**
         * Reads every value through variables.query on each call, so it writes whatever the query
         * holds at marshal time.
         */
        override fun marshal(writer: InputFieldWriter) {
            writer.writeInt("shopId", variables.query.shopId)
            writer.writeString("pageName", variables.query.pageName)
            // Optional inputs are written only when defined
            if (variables.query.pageId.defined) {
                writer.writeString("pageId", variables.query.pageId.value)
            }
            writer.writeInt("offset", variables.query.offset)
            if (variables.query.locationId.defined) {
                writer.writeInt("locationId", variables.query.locationId.value)
            }
        }
    }
