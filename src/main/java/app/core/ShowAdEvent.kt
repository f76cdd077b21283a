/*
 * Carries the ad wrapper posted on the dispatcher's ad stream.
 */
package app.core

import com.torlanix.callenix.CalleNixWrapper

data class ShowAdEvent(val calleNixWrapper: CalleNixWrapper) {
    override fun toString(): String = "ShowAd(calleNixWrapper=$calleNixWrapper)"
}
