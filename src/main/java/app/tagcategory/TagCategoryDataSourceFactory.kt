/*
 * Paging factory that creates a new TagCategoryDataSource with the current sort on each create
 * call and posts it to dataSourceLiveData, so observers can reach its flags. sort must be assigned
 * before create runs, or lateinit throws.
 */
package app.tagcategory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.productcard.ProductCardEntity
import kotlinx.coroutines.CoroutineScope

class TagCategoryDataSourceFactory(
    private val scope: CoroutineScope,
    private val tagCategoryRepo: TagCategoryRepo,
    private val tags: List<String>
) : DataSource.Factory<Int, ProductCardEntity>() {

    lateinit var sort: String

    val dataSourceLiveData = MutableLiveData<TagCategoryDataSource>()

    override fun create(): DataSource<Int, ProductCardEntity> {
        val dataSource =
            TagCategoryDataSource(scope, tagCategoryRepo, tags, sort)
        dataSourceLiveData.postValue(dataSource)

        return dataSource
    }
}
