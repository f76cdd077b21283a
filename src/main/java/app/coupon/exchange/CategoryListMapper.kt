package app.coupon.exchange

import app.api.ApiCode
import com.torlanix.data.model.cytero.CyteRoProductCategoryReturnCode
import io.reactivex.functions.Function

object CategoryListMapper : Function<CyteRoProductCategoryReturnCode, Any> {

    override fun apply(cyteRoProductCategoryReturnCode: CyteRoProductCategoryReturnCode?): Any? {
        // Yields null both for a non-success code and for a missing category list.
        return if (ApiCode.API0001.toString() != cyteRoProductCategoryReturnCode?.returnCode || cyteRoProductCategoryReturnCode?.categoryList == null) {
            null
        } else cyteRoProductCategoryReturnCode.categoryList
    }
}
