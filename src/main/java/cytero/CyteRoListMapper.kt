/*
 * An Rx mapper, shared as one lazy singleton, that converts an Apollo cytero list response into
 * CyteRoDetail objects, field by field.
 */
package cytero

import com.torlanix.data.model.cytero.CyteRoDetail
import com.torlanix.data.model.gson.TorlanixDate
import com.torlanix.graphql.api.CyteRoListQuery
import com.apollographql.apollo.api.Response
import io.reactivex.functions.Function
import java.math.BigDecimal

class CyteRoListMapper : Function<Response<*>, List<CyteRoDetail>> {

    companion object {
        val instance: CyteRoListMapper by lazy { CyteRoListMapper() }
    }

    override fun apply(dataResponse: Response<*>): List<CyteRoDetail> {
        // Only index 0 of shopCyteRoList is read, and a missing first shop or list gives an empty
        // result.
        val result = (dataResponse.data as CyteRoListQuery.Data?)?.shopCyteRoList?.getOrNull(0)?.cyteRoList
                ?: arrayListOf()

        return result.map {
            CyteRoDetail().apply {
                Id = it?.id?.toInt() ?: 0
                DiscountPercent = it?.discountPercent ?: 0.0
                DiscountTypeDef = it?.discountTypeDef
                TypeDef = it?.typeDef
                DiscountPrice = BigDecimal.valueOf(it?.discountPrice ?: 0.0)

                // A missing timestamp falls back to 0, so the date becomes "/Date(0)/" with text
                // "0", and the third argument is always "0".
                val start = it?.startDateTime?.getTimestampMillis() ?: 0L
                StartDateTime = TorlanixDate("/Date($start)/", start.toString(), "0")

                val end = it?.endDateTime?.getTimestampMillis() ?: 0L
                EndDateTime = TorlanixDate("/Date($end)/", end.toString(), "0")
            }
        }
    }
}
