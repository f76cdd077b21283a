/*
 * Runs on the Timer's thread and posts the fragment's countdown runnable to its handler, so each
 * tick runs on the handler's thread.
 */
package app.torlanix.promotion.salepage

import java.util.TimerTask

class HandlerPostTask(private val owner: PromotionEngineFragment) : TimerTask() {
    override fun run() {
        owner.handler.post(owner.countDownRunnable)
    }
}
