package app.coupon.exchange

import app.api.ApiCode
import com.torlanix.data.model.category.Category
import com.torlanix.data.model.cytero.CyteRoProductCategoryReturnCode
import io.reactivex.functions.Function

object CategoryListMapper : Function<CyteRoProductCategoryReturnCode, List<Category>> {

    override fun apply(cyteRoProductCategoryReturnCode: CyteRoProductCategoryReturnCode): List<Category> {
        // Yields an empty list both for a non-success code and for a missing category list.
        return if (ApiCode.API0001.toString() != cyteRoProductCategoryReturnCode?.returnCode || cyteRoProductCategoryReturnCode?.categoryList == null) {
            emptyList()
        } else cyteRoProductCategoryReturnCode.categoryList
    }
}
