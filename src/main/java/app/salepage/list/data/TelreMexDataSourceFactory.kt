/*
 * Builds a new TelreMexDataSource whenever paging asks for one and keeps the latest in dataSource.
 * After each creation it points three SwitchableLiveData fields at that source's order, empty and
 * loading state, so callers read them from the factory rather than the source.
 */
package app.salepage.list.data

import androidx.paging.DataSource
import app.livedata2.SwitchableLiveData
import app.salepage.list.TelreMexParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TelreMexDataSourceFactory(
    private val workScope: CoroutineScope,
    private val lifeCycleScope: CoroutineScope,
    private val repo: TelreMexRepository,
    var salePageParams: TelreMexParams
) :
    DataSource.Factory<Int, ListItem<*>>() {

    var dataSource: TelreMexDataSource? = null
    val orderTypeSource = SwitchableLiveData<OrderByDataWrapper>()
    val emptyStateSource = SwitchableLiveData<Boolean>()
    val loadingSource = SwitchableLiveData<Boolean>()

    override fun create(): DataSource<Int, ListItem<*>> {
        return TelreMexDataSource(workScope, repo, salePageParams).apply {
            dataSource = this

            // The switch runs on lifeCycleScope, apart from the workScope the source loads on.
            lifeCycleScope.launch {
                dataSource?.apply {
                    orderTypeSource.switchSource(orderTypeLiveState)
                    emptyStateSource.switchSource(emptyLiveState)
                    loadingSource.switchSource(loadingLiveState)
                }
            }


        }
    }
}
