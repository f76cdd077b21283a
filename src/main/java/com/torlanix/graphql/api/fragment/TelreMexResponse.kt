/*
 * Converts the TelreMexResponse GraphQL fragment between Apollo response readers and writers and
 * Kotlin data classes. Parsing enters through the companion invoke or Mapper, which reads each
 * field by its index in RESPONSE_FIELDS and builds a TelreMex for each list item. Each TelreMex
 * reads its __typename and then hands the same reader to Fragments, which parses the SalePage
 * fragment. Serialization runs the other way through the marshaller methods, which write at the
 * same indices and pass each SalePage to its own marshaller. The RESPONSE_FIELDS arrays are shared
 * by reading and writing, so their indices must stay aligned with both sides.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Apollo model of the TelreMexResponse fragment; non-null fields (__typename, shopCategoryId,
 * totalSize) are the ones whose RESPONSE_FIELDS entry has optional=false.
 */
data class TelreMexResponse(
  val __typename: String = "TelreMexResponse",
  val dataSource: String?,
  val listModeDef: String?,
  val orderByDef: String?,
  val telreMex: List<TelreMex?>?,
  val shopCategoryId: Int,
  val shopCategoryName: String?,
  val statusDef: String?,
  val totalSize: Int
) {
  /**
   * Writes every field at the RESPONSE_FIELDS index that invoke reads it from; for example, index
   * 5 is shopCategoryId, written as an Int.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], dataSource)
      writer.writeString(RESPONSE_FIELDS[2], listModeDef)
      writer.writeString(RESPONSE_FIELDS[3], orderByDef)
      // A null list is passed on as-is. Inside the list, a null item still reaches writeObject,
      // because let runs on the null marshaller reference.
      writer.writeList(RESPONSE_FIELDS[4], telreMex) { value, listItemWriter ->
        value?.forEach { it?.marshaller().let { listItemWriter.writeObject(it) } }
      }
      writer.writeInt(RESPONSE_FIELDS[5], shopCategoryId)
      writer.writeString(RESPONSE_FIELDS[6], shopCategoryName)
      writer.writeString(RESPONSE_FIELDS[7], statusDef)
      writer.writeInt(RESPONSE_FIELDS[8], totalSize)
    }
  }

  /**
   * The default typename "SalePage" applies only when the class is constructed directly, since
   * invoke always passes the value it read.
   */
  data class TelreMex(
    val __typename: String = "SalePage",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment's fields go into the same writer as __typename, not into a nested object.
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val salePage: SalePage
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(salePage.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
            "__typename", emptyList()))

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { responseReader -> invoke(responseReader) }
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! turns an absent SalePage fragment into a NullPointerException, so a constructed
          // Fragments always holds a SalePage.
          val salePage: SalePage = reader.readFragment(RESPONSE_FIELDS[0]) { salePageReader ->
            SalePage.invoke(salePageReader)
          }!!
          return Fragments(salePage)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )

      fun Mapper(): ResponseFieldMapper<TelreMex> {
        return ResponseFieldMapper { responseReader -> invoke(responseReader) }
      }

      operator fun invoke(reader: ResponseReader): TelreMex {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from this same reader, so the SalePage fields come from the current list
        // item's object.
        val fragments = Fragments.invoke(reader)
        return TelreMex(
            __typename = __typename,
            fragments = fragments
        )
      }
    }
  }

  companion object {
    /**
     * Holds the GraphQL text of the fragment. Its selection order matches RESPONSE_FIELDS, and
     * each telreMex entry spreads the SalePage fragment.
     */
    val FRAGMENT_DEFINITION: String = "fragment TelreMexResponse on TelreMexResponse {\n  __typename\n  dataSource\n  listModeDef\n  orderByDef\n  telreMex {\n    __typename\n    ... SalePage\n  }\n  shopCategoryId\n  shopCategoryName\n  statusDef\n  totalSize\n}"

    /**
     * An entry's position is the index used by both invoke and marshaller. Reordering entries
     * without updating both sides would read or write the wrong fields.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("dataSource", "dataSource", emptyMap(), true, emptyList()),
        ResponseField.forString("listModeDef", "listModeDef", emptyMap(), true, emptyList()),
        ResponseField.forString("orderByDef", "orderByDef", emptyMap(), true, emptyList()),
        ResponseField.forList("telreMex", "telreMex", emptyMap(), true, emptyList()),
        ResponseField.forInt("shopCategoryId", "shopCategoryId", emptyMap(), false, emptyList()),
        ResponseField.forString("shopCategoryName", "shopCategoryName", emptyMap(), true, emptyList()),
        ResponseField.forString("statusDef", "statusDef", emptyMap(), true, emptyList()),
        ResponseField.forInt("totalSize", "totalSize", emptyMap(), false, emptyList())
    )

    /**
     * Wraps invoke so Apollo can parse this fragment through the ResponseFieldMapper interface.
     */
    fun Mapper(): ResponseFieldMapper<TelreMexResponse> {
      return ResponseFieldMapper { responseReader -> invoke(responseReader) }
    }

    operator fun invoke(reader: ResponseReader): TelreMexResponse {
      // The !! throws a NullPointerException when a non-optional field is absent from the
      // response. The same holds for shopCategoryId and totalSize below.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val dataSource = reader.readString(RESPONSE_FIELDS[1])
      val listModeDef = reader.readString(RESPONSE_FIELDS[2])
      val orderByDef = reader.readString(RESPONSE_FIELDS[3])
      // Items the reader returns as null stay null in the list, matching List<TelreMex?>.
      val telreMex = reader.readList(RESPONSE_FIELDS[4]) { listReader ->
        listReader.readObject { reader ->
          TelreMex.invoke(reader)
        }
      }
      val shopCategoryId = reader.readInt(RESPONSE_FIELDS[5])!!
      val shopCategoryName = reader.readString(RESPONSE_FIELDS[6])
      val statusDef = reader.readString(RESPONSE_FIELDS[7])
      val totalSize = reader.readInt(RESPONSE_FIELDS[8])!!
      return TelreMexResponse(
          __typename = __typename,
          dataSource = dataSource,
          listModeDef = listModeDef,
          orderByDef = orderByDef,
          telreMex = telreMex,
          shopCategoryId = shopCategoryId,
          shopCategoryName = shopCategoryName,
          statusDef = statusDef,
          totalSize = totalSize
      )
    }
  }
}
