/*
 * Keeps item lists for each tag, with other wrappers and sale pages stored separately, plus a
 * count for each tag. resetTags must run first, because the add methods and setCount ignore any
 * tag it did not register. The getters return new lists, and getWrappers puts a tag's other
 * wrappers before its sale pages.
 */
package promotion.engine.salepage.list

import com.torlanix.data.model.promotion.v3.PromotionEngineGroup
import promote.wrapper.ItemWrapper
import promote.wrapper.PromoteSalePageWrapper

class SalePageStore {

    // Stores [ItemWrapper] by tagId
    private val wrappersByTag = HashMap<String, MutableList<ItemWrapper<*>>>()

    // Stores [PromoteSalePageWrapper] by tagId
    internal val salePagesByTag = HashMap<String, MutableList<PromoteSalePageWrapper>>()

    private val countsByTag = HashMap<String, Int>()

    fun addSalePages(tagId: String, wrapperList: List<PromoteSalePageWrapper>) {
        salePagesByTag[tagId]?.addAll(wrapperList)
    }

    fun addWrapper(tagId: String, wrapper: ItemWrapper<*>) {
        wrappersByTag[tagId]?.add(wrapper)
    }

    /**
     * The inner lists are emptied before the maps are dropped, so a list reached through
     * salePagesByTag is emptied too.
     */
    fun clearAll() {
        wrappersByTag.forEach { it.value.clear() }
        salePagesByTag.forEach { it.value.clear() }
        wrappersByTag.clear()
        salePagesByTag.clear()
        countsByTag.clear()
    }

    fun getWrappers(tagId: String): List<ItemWrapper<*>> {
        val result = mutableListOf<ItemWrapper<*>>()

        wrappersByTag[tagId]?.let {
            result.addAll(it)
        }

        result.addAll(getSalePages(tagId))
        return result
    }

    /**
     * Tags come out in HashMap iteration order, which is not the order given to resetTags.
     */
    fun getAllSalePages(): List<PromoteSalePageWrapper> {
        return mutableListOf<PromoteSalePageWrapper>().apply {
            salePagesByTag.forEach { addAll(it.value) }
        }
    }

    fun getSalePages(tagId: String): List<PromoteSalePageWrapper> {
        return mutableListOf<PromoteSalePageWrapper>().apply {
            salePagesByTag[tagId]?.let {
                addAll(it)
            }
        }
    }

    fun getCount(tagId: String) = countsByTag[tagId] ?: 0

    /**
     * For an unregistered tag nothing is stored, and getCount keeps returning 0.
     */
    fun setCount(tagId: String, count: Int) {
        if (countsByTag.containsKey(tagId)) {
            countsByTag[tagId] = count
        }
    }

    fun resetTags(salePageGroups: List<PromotionEngineGroup>) {
        clearAll()

        salePageGroups.forEach {
            // A repeated tagId replaces its lists, which leaves one entry per tag.
            wrappersByTag[it.tagId] = ArrayList()
            salePagesByTag[it.tagId] = ArrayList()
            countsByTag[it.tagId] = 0
        }
    }
}
