/*
 * Top-level category product-list model holding the payload and extensions.
 */
package com.torlanix.data.model.home.productlist

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

data class ComposeByCategoryProductList(
    val `data`: Data,
    val extensions: Extensions
) {

    companion object {

        /**
         * The anonymous TypeToken subclass keeps the full generic type for Gson.
         */
        fun type(): Type =
            object : TypeToken<ComposeByCategoryProductList>() {}.type
    }
}
