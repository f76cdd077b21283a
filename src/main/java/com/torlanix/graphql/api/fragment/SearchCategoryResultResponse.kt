/*
 * Converts a GraphQL fragment result, holding a two-level category tree and a total count, to and
 * from Apollo's response reader and writer. Each of the three classes pairs a RESPONSE_FIELDS
 * array with a marshaller that writes fields by index and an invoke that reads them by the same
 * index, so array order, write order and read order must stay aligned. Parsing starts at the
 * top-level invoke, which reads each category through Category.invoke, which in turn reads its
 * children through ChildCategory.invoke. Marshalling walks the same tree downward through nested
 * marshaller calls.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class SearchCategoryResultResponse(
    val __typename: String = "SearchCategoryResultResponse",
    val categories: List<Category>,
    val totalSize: Int
) {
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The writeList callback receives the list as nullable, hence the safe call; each item
            // is written as a nested object by its own marshaller.
            writer.writeList(RESPONSE_FIELDS[1], categories) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it.marshaller()) }
            }
            writer.writeInt(RESPONSE_FIELDS[2], totalSize)
        }
    }

    data class ChildCategory(
        val __typename: String = "SearchCategory",
        val id: Int,
        val name: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], id)
                writer.writeString(RESPONSE_FIELDS[2], name)
            }
        }

        companion object {
            @JvmField
val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                ResponseField.forInt("id", "id", null, false, emptyList()),
                ResponseField.forString("name", "name", null, false, emptyList())
            )

            /**
             * Wraps invoke so the type can be passed where Apollo expects a ResponseFieldMapper;
             * the Category and top-level Mappers do the same.
             */
            fun Mapper(): ResponseFieldMapper<ChildCategory> = ResponseFieldMapper.invoke { reader ->
                invoke(reader)
            }

            /**
             * Every field is declared non-optional (the false argument to forString and forInt),
             * and each !! turns a missing or null value into a NullPointerException rather than
             * falling back to a default.
             */
            operator fun invoke(reader: ResponseReader): ChildCategory {
                return ChildCategory(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readInt(RESPONSE_FIELDS[1])!!,
                    name = reader.readString(RESPONSE_FIELDS[2])!!
                )
            }
        }
    }

    data class Category(
        val __typename: String = "SearchCategory",
        val id: Int,
        val name: String,
        val childCategories: List<ChildCategory>
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], id)
                writer.writeString(RESPONSE_FIELDS[2], name)
                writer.writeList(RESPONSE_FIELDS[3], childCategories) { value, listItemWriter ->
                    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
                }
            }
        }

        companion object {
            @JvmField
val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                ResponseField.forInt("id", "id", null, false, emptyList()),
                ResponseField.forString("name", "name", null, false, emptyList()),
                ResponseField.forList("childCategories", "childCategories", null, false, emptyList())
            )

            fun Mapper(): ResponseFieldMapper<Category> = ResponseFieldMapper.invoke { reader ->
                invoke(reader)
            }

            operator fun invoke(reader: ResponseReader): Category {
                return Category(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readInt(RESPONSE_FIELDS[1])!!,
                    name = reader.readString(RESPONSE_FIELDS[2])!!,
                    childCategories = reader.readList(RESPONSE_FIELDS[3]) { listItemReader ->
                        listItemReader.readObject { objectReader -> ChildCategory.invoke(objectReader) }
                    }!!.map { it!! }
                )
            }
        }
    }

    companion object {
        @JvmField
val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, emptyList()),
            ResponseField.forList("categories", "categories", null, false, emptyList()),
            ResponseField.forInt("totalSize", "totalSize", null, false, emptyList())
        )

        fun Mapper(): ResponseFieldMapper<SearchCategoryResultResponse> = ResponseFieldMapper.invoke { reader ->
            invoke(reader)
        }

        operator fun invoke(reader: ResponseReader): SearchCategoryResultResponse {
            return SearchCategoryResultResponse(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                categories = reader.readList(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject { objectReader -> Category.invoke(objectReader) }
                }!!.map { it!! },
                totalSize = reader.readInt(RESPONSE_FIELDS[2])!!
            )
        }

        /**
         * The selection set lists the same fields, with the same nesting, as the three
         * RESPONSE_FIELDS arrays, so a change to one needs a matching change to the other.
         */
        val FRAGMENT_DEFINITION: String = "fragment SearchCategoryResultResponse on SearchCategoryResultResponse {\n  __typename\n  categories {\n    __typename\n    id\n    name\n    childCategories {\n      __typename\n      id\n      name\n    }\n  }\n  totalSize\n}"
    }
}
