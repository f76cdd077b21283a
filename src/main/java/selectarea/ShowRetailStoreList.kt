package selectarea

/**
 * Event value holding an area id, exposed through storeListEvent.
 */
data class ShowRetailStoreList(val areaId: Int)
