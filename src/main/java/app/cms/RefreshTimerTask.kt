/*
 * Timer task that, on each tick, posts CmsView's countdown refresh to its handler.
 */
package app.cms

import java.util.TimerTask

class RefreshTimerTask(private val cmsView: CmsView) : TimerTask() {

    override fun run() {
        cmsView.handler.post(cmsView.refreshRunnable)
    }
}
