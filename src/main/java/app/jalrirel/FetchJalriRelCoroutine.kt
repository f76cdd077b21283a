package app.jalrirel

class FetchJalriRelCoroutine(
    private val viewModel: JalriRelViewModel,
    private val userId: String,
    private val targetShopId: String,
) {
    /**
     * Uses the given id directly, or resolves the primary id first when the id is blank.
     */
    suspend fun fetch() {
        val repo = viewModel.jalriRelRepo
        try {
            viewModel.loadingLiveData.value = true
            val info = when{
                userId.isNotBlank() -> {
                    repo.getJalriRel(targetShopId, userId)
                }
                else -> {// no id given: look up the primary id first
                    val userPrimaryId = repo.getStaffPrimaryId(targetShopId)
                    // A blank primary id skips the detail query and publishes an empty wrapper
                    // instead.
                    if (userPrimaryId.isBlank()) {
                        JalriRelWrapper()
                    } else {
                        repo.getJalriRel(targetShopId, userPrimaryId)
                    }
                }
            }
            // Not reached on an exception; a failed fetch publishes an empty wrapper below.
            viewModel.detailLiveData.value = info
        } catch (e: Exception) {
            // on error, publish an empty wrapper so observers show the empty view
            viewModel.detailLiveData.value = JalriRelWrapper()
        } finally {
            // Always clears loading, even when the fetch throws.
            viewModel.loadingLiveData.value = false
        }
    }
}
