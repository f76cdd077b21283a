/*
 * Maps one GraphQL fragment for a layout template to and from Kotlin objects, covering its scalar
 * fields and two nested objects, picture path and target info. Each type keeps a private
 * RESPONSE_FIELDS array. Its invoke operator reads fields from a ResponseReader by index to build
 * an instance, and its marshaller writes them back through a writer using the same indexes. Mapper
 * wraps invoke so it can be passed as a ResponseFieldMapper. The top-level invoke hands each
 * nested object to that type's own invoke, and the top-level marshaller calls the nested
 * marshallers in the same way.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Every property except __typename is nullable, matching the optional flag set in RESPONSE_FIELDS.
 * The __typename default only applies when an instance is built directly in code; invoke always
 * passes the value read from the response.
 */
data class LayoutTemplateData(
    val __typename: String = "LayoutTemplateData",
    val act: String?,
    val color: String?,
    val displayDef: String?,
    val link: String?,
    val order: Int?,
    val picHeight: Int?,
    val picWidth: Int?,
    val picturePath: PicturePath?,
    val price: Double?,
    val salePageId: String?,
    val slaveTitle: String?,
    val suggestPrice: Double?,
    val targetInfo: TargetInfo?,
    val title: String?
) {
    /**
     * Each write pairs a property with RESPONSE_FIELDS at the index invoke reads it from. For
     * example, index 5 is "order" in both places, so reordering the array without updating both
     * methods would send values under the wrong keys.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], act)
            writer.writeString(RESPONSE_FIELDS[2], color)
            writer.writeString(RESPONSE_FIELDS[3], displayDef)
            writer.writeString(RESPONSE_FIELDS[4], link)
            writer.writeInt(RESPONSE_FIELDS[5], order)
            writer.writeInt(RESPONSE_FIELDS[6], picHeight)
            writer.writeInt(RESPONSE_FIELDS[7], picWidth)
            // The nested object supplies its own marshaller. When picturePath is null, the safe
            // call passes null instead of a marshaller.
            writer.writeObject(RESPONSE_FIELDS[8], picturePath?.marshaller())
            writer.writeDouble(RESPONSE_FIELDS[9], price)
            writer.writeString(RESPONSE_FIELDS[10], salePageId)
            writer.writeString(RESPONSE_FIELDS[11], slaveTitle)
            writer.writeDouble(RESPONSE_FIELDS[12], suggestPrice)
            // This follows the same pattern as picturePath, using TargetInfo's marshaller or null.
            writer.writeObject(RESPONSE_FIELDS[13], targetInfo?.marshaller())
            writer.writeString(RESPONSE_FIELDS[14], title)
        }
    }

    /**
     * Holds the picturePath sub-selection. Its field order is local to its own companion
     * RESPONSE_FIELDS and separate from the outer array.
     */
    data class PicturePath(
        val __typename: String = "LayoutPicturePath",
        val fullUrl: String?,
        val imagePath: String?,
        val lastUpdatedTime: String?,
        val rootUrl: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], fullUrl)
                writer.writeString(RESPONSE_FIELDS[2], imagePath)
                writer.writeString(RESPONSE_FIELDS[3], lastUpdatedTime)
                writer.writeString(RESPONSE_FIELDS[4], rootUrl)
            }
        }

        companion object {
            /**
             * Only __typename is marked non-optional (false); the four URL and path fields are
             * optional (true).
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString( "fullUrl", "fullUrl", emptyMap(), true, emptyList()),
                ResponseField.forString( "imagePath", "imagePath", emptyMap(), true, emptyList()),
                ResponseField.forString( "lastUpdatedTime", "lastUpdatedTime", emptyMap(), true, emptyList()),
                ResponseField.forString( "rootUrl", "rootUrl", emptyMap(), true, emptyList())
            )

            /**
             * The !! on __typename throws if the reader yields null for it, so a response without
             * a typename for this object fails here rather than producing an instance.
             */
            operator fun invoke(reader: ResponseReader): PicturePath {
                return PicturePath(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fullUrl = reader.readString(RESPONSE_FIELDS[1]),
                    imagePath = reader.readString(RESPONSE_FIELDS[2]),
                    lastUpdatedTime = reader.readString(RESPONSE_FIELDS[3]),
                    rootUrl = reader.readString(RESPONSE_FIELDS[4])
                )
            }

            /**
             * Wraps invoke as a ResponseFieldMapper so callers can pass the parser itself where a
             * mapper is expected.
             */
            fun Mapper(): ResponseFieldMapper<PicturePath> {
                return ResponseFieldMapper { reader ->
                    invoke(reader)
                }
            }
        }
    }

    /**
     * Holds the targetInfo sub-selection, which has five string fields plus __typename and is
     * indexed 0 to 5 in its own RESPONSE_FIELDS.
     */
    data class TargetInfo(
        val __typename: String = "LayoutTargetInfo",
        val targetAct: String?,
        val targetId: String?,
        val targetPosition: String?,
        val targetProperty: String?,
        val targetType: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], targetAct)
                writer.writeString(RESPONSE_FIELDS[2], targetId)
                writer.writeString(RESPONSE_FIELDS[3], targetPosition)
                writer.writeString(RESPONSE_FIELDS[4], targetProperty)
                writer.writeString(RESPONSE_FIELDS[5], targetType)
            }
        }

        companion object {
            /**
             * The array order here fixes the indexes that both marshaller and invoke use for this
             * type.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString( "targetAct", "targetAct", emptyMap(), true, emptyList()),
                ResponseField.forString( "targetId", "targetId", emptyMap(), true, emptyList()),
                ResponseField.forString( "targetPosition", "targetPosition", emptyMap(), true, emptyList()),
                ResponseField.forString( "targetProperty", "targetProperty", emptyMap(), true, emptyList()),
                ResponseField.forString( "targetType", "targetType", emptyMap(), true, emptyList())
            )

            /**
             * As in PicturePath, a null __typename fails through !!, while the other fields may
             * stay null.
             */
            operator fun invoke(reader: ResponseReader): TargetInfo {
                return TargetInfo(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    targetAct = reader.readString(RESPONSE_FIELDS[1]),
                    targetId = reader.readString(RESPONSE_FIELDS[2]),
                    targetPosition = reader.readString(RESPONSE_FIELDS[3]),
                    targetProperty = reader.readString(RESPONSE_FIELDS[4]),
                    targetType = reader.readString(RESPONSE_FIELDS[5])
                )
            }

            /**
             * Exposes invoke through the ResponseFieldMapper interface.
             */
            fun Mapper(): ResponseFieldMapper<TargetInfo> {
                return ResponseFieldMapper { reader ->
                    invoke(reader)
                }
            }
        }
    }

    companion object {
        /**
         * This is the GraphQL text of the fragment. Its selections and nesting list the same names
         * as the three RESPONSE_FIELDS arrays, so adding a field means changing this string, the
         * matching array, invoke and the marshaller together.
         */
        val FRAGMENT_DEFINITION: String =
            "fragment LayoutTemplateData on LayoutTemplateData {\n" +
                "  __typename\n" +
                "  act\n" +
                "  color\n" +
                "  displayDef\n" +
                "  link\n" +
                "  order\n" +
                "  picHeight\n" +
                "  picWidth\n" +
                "  picturePath {\n" +
                "    __typename\n" +
                "    fullUrl\n" +
                "    imagePath\n" +
                "    lastUpdatedTime\n" +
                "    rootUrl\n" +
                "  }\n" +
                "  price\n" +
                "  salePageId\n" +
                "  slaveTitle\n" +
                "  suggestPrice\n" +
                "  targetInfo {\n" +
                "    __typename\n" +
                "    targetAct\n" +
                "    targetId\n" +
                "    targetPosition\n" +
                "    targetProperty\n" +
                "    targetType\n" +
                "  }\n" +
                "  title\n" +
                "}"

        /**
         * The index of each entry is the key shared by marshaller and invoke. The types are
         * strings at 0 to 4, 10, 11 and 14, ints at 5 to 7, objects at 8 and 13, and doubles at 9
         * and 12. Only index 0, __typename, is non-optional.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
            ResponseField.forString( "act", "act", emptyMap(), true, emptyList()),
            ResponseField.forString( "color", "color", emptyMap(), true, emptyList()),
            ResponseField.forString( "displayDef", "displayDef", emptyMap(), true, emptyList()),
            ResponseField.forString( "link", "link", emptyMap(), true, emptyList()),
            ResponseField.forInt( "order", "order", emptyMap(), true, emptyList()),
            ResponseField.forInt( "picHeight", "picHeight", emptyMap(), true, emptyList()),
            ResponseField.forInt( "picWidth", "picWidth", emptyMap(), true, emptyList()),
            ResponseField.forObject( "picturePath", "picturePath", emptyMap(), true, emptyList()),
            ResponseField.forDouble( "price", "price", emptyMap(), true, emptyList()),
            ResponseField.forString( "salePageId", "salePageId", emptyMap(), true, emptyList()),
            ResponseField.forString( "slaveTitle", "slaveTitle", emptyMap(), true, emptyList()),
            ResponseField.forDouble( "suggestPrice", "suggestPrice", emptyMap(), true, emptyList()),
            ResponseField.forObject( "targetInfo", "targetInfo", emptyMap(), true, emptyList()),
            ResponseField.forString( "title", "title", emptyMap(), true, emptyList())
        )

        /**
         * Scalars are read directly. The object fields at indexes 8 and 13 go through readObject
         * with a lambda that runs the nested type's invoke on the nested reader. __typename uses
         * !!, so a missing value there throws.
         */
        operator fun invoke(reader: ResponseReader): LayoutTemplateData {
            return LayoutTemplateData(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                act = reader.readString(RESPONSE_FIELDS[1]),
                color = reader.readString(RESPONSE_FIELDS[2]),
                displayDef = reader.readString(RESPONSE_FIELDS[3]),
                link = reader.readString(RESPONSE_FIELDS[4]),
                order = reader.readInt(RESPONSE_FIELDS[5]),
                picHeight = reader.readInt(RESPONSE_FIELDS[6]),
                picWidth = reader.readInt(RESPONSE_FIELDS[7]),
                picturePath = reader.readObject(RESPONSE_FIELDS[8]) { PicturePath.invoke(it) },
                price = reader.readDouble(RESPONSE_FIELDS[9]),
                salePageId = reader.readString(RESPONSE_FIELDS[10]),
                slaveTitle = reader.readString(RESPONSE_FIELDS[11]),
                suggestPrice = reader.readDouble(RESPONSE_FIELDS[12]),
                targetInfo = reader.readObject(RESPONSE_FIELDS[13]) { TargetInfo.invoke(it) },
                title = reader.readString(RESPONSE_FIELDS[14])
            )
        }

        /**
         * Returns a ResponseFieldMapper that delegates to invoke, so this type can be parsed
         * wherever the API expects a mapper.
         */
        fun Mapper(): ResponseFieldMapper<LayoutTemplateData> {
            return ResponseFieldMapper { reader ->
                invoke(reader)
            }
        }
    }
}
