package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 *     list {
 *       __typename
 *       ...SalePageFromSearch
 *     }
 *     paging {
 *       __typename
 *       ...Paging
 *     }
 *     priceRange {
 *       __typename
 *       ...PriceRangeFromSearch
 *     }
 */
data class SearchResultResponse(
    val __typename: String = "SearchResultResponse",
    val list: List<TelreMex>,
    val paging: Paging,
    val priceRange: PriceRange
) {
    /**
     * Writes the four fields in the same order as RESPONSE_FIELDS, so index 0 is always __typename
     * and 3 is always priceRange; reordering that array without updating these indexes writes
     * values under the wrong field.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Each list element is written as a nested object through
            // SearchResultResponseMarshallerClosure1x1, which delegates to the element's own
            // marshaller.
            writer.writeList(RESPONSE_FIELDS[1], list, SearchResultResponseMarshallerClosure1x1)
            writer.writeObject(RESPONSE_FIELDS[2], paging.marshaller())
            writer.writeObject(RESPONSE_FIELDS[3], priceRange.marshaller())
        }
    }

    /**
     * Wrapper for the paging selection: it holds the raw __typename plus the spread Paging
     * fragment, read from the same object.
     */
    data class Paging(
        val __typename: String = "Paging",
        val fragments: Fragments
    ) {
        /**
         * Writes only the fragment; the __typename field held here is not written by this
         * marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                fragments.marshaller().marshal(writer)
            }
        }

        /**
         * Holds the fragment spread on Paging; the fully qualified type is needed because the
         * enclosing class is also named Paging.
         */
        data class Fragments(
            val paging: com.torlanix.graphql.api.fragment.Paging
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { __writer ->
                    __writer.writeFragment(this.paging.marshaller())
                }
            }

            /**
             * The fragment field carries a type condition so the spread is only read when the
             * object's __typename is in POSSIBLE_TYPES.
             */
            companion object {
                val POSSIBLE_TYPES = arrayOf(
                    "Paging"
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = SearchResultResponsePagingFragmentsCompanionMapperInlinedInvokeClosure()

                operator fun invoke(reader: ResponseReader): Fragments {
                    // The non-null assertion throws if the type condition does not match and the
                    // reader returns null, so a typename other than Paging fails parsing here.
                    val paging = reader.readFragment<com.torlanix.graphql.api.fragment.Paging>(
                        RESPONSE_FIELDS0[0],
                        SearchResultResponsePagingFragmentsCompanionInvokePagingClosure1x1
                    )!!
                    return Fragments(
                        paging = paging
                    )
                }

                private val RESPONSE_FIELDS0: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                            "__typename", 
                            "__typename", 
                            listOf(ResponseField.Condition.typeCondition(POSSIBLE_TYPES))
                        )
                )
            }
        }

        /**
         * Reading order matters: __typename is read first, then the fragment is read from the same
         * reader.
         */
        companion object {
            fun Mapper(): ResponseFieldMapper<Paging> = SearchResultResponsePagingCompanionMapperInlinedInvokeClosure()

            operator fun invoke(reader: ResponseReader): Paging {
                // __typename is declared non-nullable (false in the field definition), so a
                // missing value throws here.
                val __typename = reader.readString(RESPONSE_FIELDS0[0])!!
                val fragments = Fragments.invoke(reader)
                return Paging(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            /**
             * Index 1 of this array is never read here; Fragments.invoke uses its own field array
             * with the same condition.
             */
            private val RESPONSE_FIELDS0: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename", 
                    "__typename", 
                    null, 
                    false, 
                    null
                ), 
                ResponseField.forFragment(
                    "__typename", 
                    "__typename", 
                    listOf(
                        ResponseField.Condition.typeCondition(arrayOf("Paging"))
                    )
                )
            )
        }
    }

    /**
     * Wrapper for the priceRange selection, pairing __typename with the spread
     * PriceRangeFromSearch fragment.
     */
    data class PriceRange(
        val __typename: String = "PriceRange",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(
            val priceRangeFromSearch: PriceRangeFromSearch
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { __writer ->
                    __writer.writeFragment(this.priceRangeFromSearch.marshaller())
                }
            }

            companion object {
                val POSSIBLE_TYPES = arrayOf(
                    "PriceRange"
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = SearchResultResponsePriceRangeFragmentsCompanionMapperInlinedInvokeClosure()

                /**
                 * Throws if the object's __typename is not PriceRange, because readFragment yields
                 * null and the assertion fails.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    val priceRangeFromSearch = reader.readFragment<PriceRangeFromSearch>(
                        RESPONSE_FIELDS0[0],
                        SearchResultResponsePriceRangeFragmentsCompanionInvokePriceRangeFromSearchClosure1x1
                    )!!
                    return Fragments(
                        priceRangeFromSearch = priceRangeFromSearch
                    )
                }

                private val RESPONSE_FIELDS0: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                            "__typename", 
                            "__typename", 
                            listOf(ResponseField.Condition.typeCondition(POSSIBLE_TYPES))
                        )
                )
            }
        }

        companion object {
            fun Mapper(): ResponseFieldMapper<PriceRange> = SearchResultResponsePriceRangeCompanionMapperInlinedInvokeClosure()

            /**
             * Same shape as Paging.invoke: the typename must be present, then the fragment is read
             * from the same object.
             */
            operator fun invoke(reader: ResponseReader): PriceRange {
                val __typename = reader.readString(RESPONSE_FIELDS1[0])!!
                val fragments = Fragments.invoke(reader)
                return PriceRange(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            private val RESPONSE_FIELDS1: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename", 
                    "__typename", 
                    null, 
                    false, 
                    null
                ), 
                ResponseField.forFragment(
                    "__typename", 
                    "__typename", 
                    listOf(
                        ResponseField.Condition.typeCondition(arrayOf("PriceRange"))
                    )
                )
            )
        }
    }

    /**
     * One element of the list field, pairing __typename with the spread SalePageFromSearch
     * fragment.
     */
    data class TelreMex(
        val __typename: String = "TelreMex",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(
            val salePageFromSearch: SalePageFromSearch
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { __writer ->
                    __writer.writeFragment(this.salePageFromSearch.marshaller())
                }
            }

            companion object {
                val POSSIBLE_TYPES = arrayOf(
                    "TelreMex"
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = SearchResultResponseTelreMexFragmentsCompanionMapperInlinedInvokeClosure()

                /**
                 * A typename other than TelreMex makes readFragment return null and the
                 * assertion throw.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    val salePageFromSearch = reader.readFragment<SalePageFromSearch>(
                        RESPONSE_FIELDS0[0],
                        SearchResultResponseTelreMexFragmentsCompanionInvokeSalePageFromSearchClosure1x1
                    )!!
                    return Fragments(
                        salePageFromSearch = salePageFromSearch
                    )
                }

                private val RESPONSE_FIELDS0: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                            "__typename", 
                            "__typename", 
                            listOf(ResponseField.Condition.typeCondition(POSSIBLE_TYPES))
                        )
                )
            }
        }

        companion object {
            fun Mapper(): ResponseFieldMapper<TelreMex> = SearchResultResponseTelreMexCompanionMapperInlinedInvokeClosure()

            operator fun invoke(reader: ResponseReader): TelreMex {
                val __typename = reader.readString(RESPONSE_FIELDS2[0])!!
                val fragments = Fragments.invoke(reader)
                return TelreMex(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            private val RESPONSE_FIELDS2: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename", 
                    "__typename", 
                    null, 
                    false, 
                    null
                ), 
                ResponseField.forFragment(
                    "__typename", 
                    "__typename", 
                    listOf(
                        ResponseField.Condition.typeCondition(arrayOf("TelreMex"))
                    )
                )
            )
        }
    }

    companion object {
        /**
         * Query text matching RESPONSE_FIELDS; the fields and their order must agree for reads and
         * writes to line up.
         */
        val FRAGMENT_DEFINITION = """
        fragment SearchResultResponse on SearchResultResponse {
          __typename
          list {
            __typename
            ...SalePageFromSearch
          }
          paging {
            __typename
            ...Paging
          }
          priceRange {
            __typename
            ...PriceRangeFromSearch
          }
        }
        """.trimIndent()

        fun Mapper(): ResponseFieldMapper<SearchResultResponse> = SearchResultResponseCompanionMapperInlinedInvokeClosure()

        /**
         * Every top-level field is required: a null list, paging or priceRange, or a null list
         * element, throws instead of producing a partial result. An empty list is accepted.
         */
        operator fun invoke(reader: ResponseReader): SearchResultResponse {
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            // The map with an assertion turns List<TelreMex?> into List<TelreMex> and
            // fails on the first null element.
            val list = reader.readList<TelreMex>(
                RESPONSE_FIELDS[1],
                SearchResultResponseCompanionInvokeTelreMexClosure1x1
            )!!.map { it!! }
            val paging = reader.readObject<Paging>(
                RESPONSE_FIELDS[2],
                SearchResultResponseCompanionInvokePagingClosure1x1
            )!!
            val priceRange = reader.readObject<PriceRange>(
                RESPONSE_FIELDS[3],
                SearchResultResponseCompanionInvokePriceRangeClosure1x1
            )!!
            return SearchResultResponse(
                __typename = __typename,
                list = list,
                paging = paging,
                priceRange = priceRange
            )
        }

        /**
         * All four fields are declared non-nullable (false), matching the assertions in invoke.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString(
                "__typename", 
                "__typename", 
                null, 
                false, 
                null
            ), 
            ResponseField.forList(
                "list", 
                "list", 
                null, 
                false, 
                null
            ), 
            ResponseField.forObject(
                "paging", 
                "paging", 
                null, 
                false, 
                null
            ), 
            ResponseField.forObject(
                "priceRange", 
                "priceRange", 
                null, 
                false, 
                null
            )
        )
    }
}
