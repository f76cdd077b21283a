/*
 * Holds a search result as immutable data and converts it both ways through Apollo's
 * ResponseReader and ResponseWriter. Parsing starts at the companion invoke, which reads fields by
 * index from RESPONSE_FIELDS and hands each nested object to a closure object in this package that
 * calls the nested companion invoke. Each nested type (TelreMex, PriceRange, Paging) reads its own
 * __typename, then its Fragments, which reads one fragment spread into a package-level fragment
 * type. marshaller() runs the reverse path, writing the same RESPONSE_FIELDS indexes in the same
 * order, so any change to a field list has to be made in invoke, marshaller and RESPONSE_FIELDS
 * together.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * priceRange is the only nullable property, matching the one optional entry in the companion
 * RESPONSE_FIELDS; the others must be present for invoke to succeed.
 */
data class SearchResultResponse(
    val __typename: String = "SearchResultResponse",
    val telreMex: List<TelreMex>,
    val priceRange: PriceRange?,
    val paging: Paging,
    val provider: String
) {
    /**
     * Fields are written by index 0 to 4 in the same order that invoke reads them, so each index
     * pairs a property with its ResponseField.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The list goes through SearchResultResponseMarshallerClosure1x1, which asks each
                // TelreMex for its own marshaller and writes it as one list object.
                writer.writeList(RESPONSE_FIELDS[1], telreMex, SearchResultResponseMarshallerClosure1x1)
                // When priceRange is null the safe call passes null to writeObject, matching
                // optional = true on RESPONSE_FIELDS[2].
                writer.writeObject(RESPONSE_FIELDS[2], priceRange?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[3], paging.marshaller())
                writer.writeString(RESPONSE_FIELDS[4], provider)
            }
        }
    }

    /**
     * One element of the telreMex list: a __typename plus the SalePageFromSearch data held in
     * Fragments.
     */
    data class TelreMex(
        val __typename: String = "SalePageFromSearch",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    // The fragment marshaller is run on the same writer rather than as a nested
                    // object, so the fragment's fields land beside __typename at this level.
                    fragments.marshaller().marshal(writer)
                }
            }
        }

        /**
         * Wraps the SalePageFromSearch spread so TelreMex can parse and write it as a unit.
         */
        data class Fragments(
            val salePageFromSearch: SalePageFromSearch
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                        // Writing is handed to SalePageFromSearch's own marshaller.
                        writer.writeFragment(salePageFromSearch.marshaller())
                    }
                }
            }

            companion object {
                /**
                 * A single fragment entry; invoke reads it at index 0.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        responseName = "__typename",
                        fieldName = "__typename",
                        conditions = listOf()
                    )
                )

                /**
                 * readFragment hands back the nested SalePageFromSearch built by the closure; the
                 * !! makes parsing throw if the reader yields null, so every TelreMex always
                 * carries a non-null fragment.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return reader.readFragment(
                        RESPONSE_FIELDS[0],
                        SearchResultResponseTelreMexFragmentsCompanionInvokeSalePageFromSearchClosure1x1
                    )!!.let { salePageFromSearch ->
                        Fragments(
                            salePageFromSearch = salePageFromSearch
                        )
                    }
                }

                /**
                 * Builds a new stateless mapper on every call; its map forwards to the invoke
                 * above.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return SearchResultResponseTelreMexFragmentsCompanionMapperInlinedInvokeClosure()
                }
            }
        }

        companion object {
            /**
             * invoke and marshaller only use index 0 of this array.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = mapOf(),
                    optional = false,
                    conditions = listOf()
                ),
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = mapOf(),
                    optional = false,
                    conditions = listOf()
                )
            )

            /**
             * __typename is read before Fragments from the same reader; the !! throws when
             * __typename is missing, so no TelreMex is built without it.
             */
            operator fun invoke(reader: ResponseReader): TelreMex {
                return TelreMex(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments(reader)
                )
            }

            /**
             * Each call returns a new mapper that forwards to invoke, giving the same null checks
             * as calling invoke directly.
             */
            fun Mapper(): ResponseFieldMapper<TelreMex> {
                return SearchResultResponseTelreMexCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    /**
     * Same shape as TelreMex, but the Fragments wrapper holds PriceRangeFromSearch; the parent
     * reads this object only when priceRange is present.
     */
    data class PriceRange(
        val __typename: String = "PriceRangeFromSearch",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    // Fragment fields are written on the same writer, flat beside __typename.
                    fragments.marshaller().marshal(writer)
                }
            }
        }

        data class Fragments(
            val priceRangeFromSearch: PriceRangeFromSearch
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                        // Writing is handed to PriceRangeFromSearch's own marshaller.
                        writer.writeFragment(priceRangeFromSearch.marshaller())
                    }
                }
            }

            companion object {
                /**
                 * A single fragment entry that invoke reads at index 0.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        responseName = "__typename",
                        fieldName = "__typename",
                        conditions = listOf()
                    )
                )

                /**
                 * Same pattern as TelreMex.Fragments: a null fragment from the reader throws
                 * through !! rather than producing a PriceRange with no data.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return reader.readFragment(
                        RESPONSE_FIELDS[0],
                        SearchResultResponsePriceRangeFragmentsCompanionInvokePriceRangeFromSearchClosure1x1
                    )!!.let { priceRangeFromSearch ->
                        Fragments(
                            priceRangeFromSearch = priceRangeFromSearch
                        )
                    }
                }

                /**
                 * Returns a new mapper each call that forwards to invoke.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return SearchResultResponsePriceRangeFragmentsCompanionMapperInlinedInvokeClosure()
                }
            }
        }

        companion object {
            /**
             * Only index 0 is used by invoke and marshaller.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = mapOf(),
                    optional = false,
                    conditions = listOf()
                ),
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = mapOf(),
                    optional = false,
                    conditions = listOf()
                )
            )

            /**
             * Reads __typename (throwing on null through !!) and then the PriceRangeFromSearch
             * spread from the same reader.
             */
            operator fun invoke(reader: ResponseReader): PriceRange {
                return PriceRange(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments(reader)
                )
            }

            /**
             * Each call builds a new mapper forwarding to invoke.
             */
            fun Mapper(): ResponseFieldMapper<PriceRange> {
                return SearchResultResponsePriceRangeCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    /**
     * Same shape as TelreMex and PriceRange; the parent requires this object, so a missing paging
     * field throws during parsing.
     */
    data class Paging(
        val __typename: String = "Paging",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    // Fragment fields share this writer, so they are written at the same level as
                    // __typename.
                    fragments.marshaller().marshal(writer)
                }
            }
        }

        /**
         * Holds the package-level Paging fragment; the type is fully qualified because inside this
         * class the name Paging refers to SearchResultResponse.Paging.
         */
        data class Fragments(
            val paging: com.torlanix.graphql.api.fragment.Paging
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                        // Writing is handed to the package-level Paging fragment's marshaller.
                        writer.writeFragment(paging.marshaller())
                    }
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        responseName = "__typename",
                        fieldName = "__typename",
                        conditions = listOf()
                    )
                )

                /**
                 * A null result from readFragment throws through !!, as in the other Fragments
                 * classes, so a Paging never holds an empty fragment.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return reader.readFragment(
                        RESPONSE_FIELDS[0],
                        SearchResultResponsePagingFragmentsCompanionInvokePagingClosure1x1
                    )!!.let { paging ->
                        Fragments(
                            paging = paging
                        )
                    }
                }

                /**
                 * Returns a new mapper each call that forwards to invoke.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return SearchResultResponsePagingFragmentsCompanionMapperInlinedInvokeClosure()
                }
            }
        }

        companion object {
            /**
             * invoke and marshaller read and write only index 0.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = mapOf(),
                    optional = false,
                    conditions = listOf()
                ),
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = mapOf(),
                    optional = false,
                    conditions = listOf()
                )
            )

            /**
             * Reads the required __typename first, then the Paging spread, both from the same
             * reader.
             */
            operator fun invoke(reader: ResponseReader): Paging {
                return Paging(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments(reader)
                )
            }

            /**
             * Each call builds a new mapper forwarding to invoke.
             */
            fun Mapper(): ResponseFieldMapper<Paging> {
                return SearchResultResponsePagingCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    companion object {
        /**
         * The GraphQL text for this fragment: each nested selection asks for __typename plus one
         * spread, which is what the nested invoke functions read, and provider is a plain scalar.
         */
        val FRAGMENT_DEFINITION: String = "fragment SearchResultResponse on SearchResultResponse {\n" +
            "  __typename\n" +
            "  telreMex {\n" +
            "    __typename\n" +
            "    ...SalePageFromSearch\n" +
            "  }\n" +
            "  priceRange {\n" +
            "    __typename\n" +
            "    ...PriceRangeFromSearch\n" +
            "  }\n" +
            "  paging {\n" +
            "    __typename\n" +
            "    ...Paging\n" +
            "  }\n" +
            "  provider\n" +
            "}"

        /**
         * Order is significant: invoke and marshaller address these five entries by index (0
         * __typename, 1 telreMex, 2 priceRange, 3 paging, 4 provider), and only priceRange is
         * marked optional.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString(
                responseName = "__typename",
                fieldName = "__typename",
                arguments = mapOf(),
                optional = false,
                conditions = listOf()
            ),
            ResponseField.forList(
                responseName = "telreMex",
                fieldName = "telreMex",
                arguments = mapOf(),
                optional = false,
                conditions = listOf()
            ),
            ResponseField.forObject(
                responseName = "priceRange",
                fieldName = "priceRange",
                arguments = mapOf(),
                optional = true,
                conditions = listOf()
            ),
            ResponseField.forObject(
                responseName = "paging",
                fieldName = "paging",
                arguments = mapOf(),
                optional = false,
                conditions = listOf()
            ),
            ResponseField.forString(
                responseName = "provider",
                fieldName = "provider",
                arguments = mapOf(),
                optional = false,
                conditions = listOf()
            )
        )

        /**
         * Every non-optional field is forced with !!, so a response missing __typename,
         * telreMex, paging or provider throws instead of building a partial object.
         */
        operator fun invoke(reader: ResponseReader): SearchResultResponse {
            // Besides the list itself, map { it!! } forces every element to be non-null, so a
            // telreMex of [item, null] throws instead of dropping the null; priceRange is the only
            // field left nullable.
            return SearchResultResponse(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                telreMex = reader.readList(
                    RESPONSE_FIELDS[1],
                    SearchResultResponseCompanionInvokeTelreMexClosure1x1
                )!!.map { it!! },
                priceRange = reader.readObject(RESPONSE_FIELDS[2], SearchResultResponseCompanionInvokePriceRangeClosure1x1),
                paging = reader.readObject(
                    RESPONSE_FIELDS[3],
                    SearchResultResponseCompanionInvokePagingClosure1x1
                )!!,
                provider = reader.readString(RESPONSE_FIELDS[4])!!
            )
        }

        /**
         * Each call returns a new mapper that forwards to invoke.
         */
        fun Mapper(): ResponseFieldMapper<SearchResultResponse> {
            return SearchResultResponseCompanionMapperInlinedInvokeClosure()
        }
    }
}
