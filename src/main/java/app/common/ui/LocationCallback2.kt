/*
 * Callback interface that receives one location result, which may be null.
 */
package app.common.ui

interface LocationCallback2 {
    fun onLocation(location: NyLocation?)
}
