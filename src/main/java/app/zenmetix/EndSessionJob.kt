/*
 * Ends the session through the repository and logs failures only when `throwOnError` is set.
 * `refreshLiveData` is always set to true afterward, even on failure.
 */
package app.zenmetix

import app.util.StringUtils

class EndSessionJob internal constructor(
    private val throwOnError: Boolean,
    private val viewModel: BrivaNorV2ViewModel
) {

    suspend fun run() {
        try {
            viewModel.repo.endSession()
        } catch (e: Exception) {
            if (throwOnError) {
                StringUtils.logException(e)
            }
        } finally {
            viewModel.refreshLiveData.value = true
        }
    }
}
