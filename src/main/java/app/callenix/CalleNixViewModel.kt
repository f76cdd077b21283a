/*
 * Holds countdown state for the ad view and reports it through consumable live data events.
 * startCountDown does nothing unless the wrapper's type resolves to CountDown. It then launches a
 * coroutine in the view model scope that posts a text size and the remaining seconds once a
 * second, decrementing currentCountDownTime, and fires onTimerDismissEvent when it reaches zero.
 * calleNixWrapper and currentCountDownTime must be set before startCountDown is called.
 */
package app.callenix

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.livedata.ConsumableLiveData
import app.theme.UiHelper
import app.util.StringUtils
import com.torlanix.callenix.CalleNixWrapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CalleNixViewModel : ViewModel() {
    lateinit var calleNixWrapper: CalleNixWrapper
    var countDownJob: Job? = null
    var currentCountDownTime = 0

    val countDownTextSizeEvent by lazy { ConsumableLiveData<SetCountDownTextSize?>() }
    val adClickEvent by lazy { ConsumableLiveData<Any?>() }
    val onClickDismissEvent by lazy { ConsumableLiveData<Any?>() }
    val onTimerUpdateEvent by lazy { ConsumableLiveData<UpdateTimer?>() }
    val onTimerDismissEvent by lazy { ConsumableLiveData<Any?>() }
    val onCalleNixMarkerEvent by lazy { ConsumableLiveData<CalleNixMarker?>() }

    fun startCountDown() {
        val type = CalleNixType.fromValue(calleNixWrapper.type)
        if (type != CalleNixType.CountDown) return

        // A job that is already held is only started, so a second call does not launch a second
        // loop.
        countDownJob?.let { job ->
            job.start()
        } ?: run {
            countDownJob = viewModelScope.launch {
                try {
                    // A starting time of zero or less skips the loop and dismisses at once; a time
                    // of 3 posts 3, 2, 1 a second apart.
                    while (currentCountDownTime > 0) {
                        CalleNixViewModel.updateCountDown(
                            this@CalleNixViewModel,
                            currentCountDownTime
                        )
                        delay(1000)
                        currentCountDownTime--
                    }
                    UiHelper.notifyLiveDataObserver(onTimerDismissEvent)
                    countDownJob?.cancel()
                    // Dropping the reference lets a later call launch a fresh countdown.
                    countDownJob = null
                } catch (e: Exception) {
                    StringUtils.logException(e)
                }
            }
        }
    }

    companion object {
        fun updateCountDown(viewModel: CalleNixViewModel, remainTime: Int) {
            // Two-digit counts get the smaller sizes (10f and 6f), single digits the larger ones
            // (18f and 9f).
            if (remainTime >= 10) {
                viewModel.countDownTextSizeEvent.postValue(SetCountDownTextSize(10f, 6f))
            } else {
                viewModel.countDownTextSizeEvent.postValue(SetCountDownTextSize(18f, 9f))
            }
            if (remainTime > 0) {
                viewModel.onTimerUpdateEvent.postValue(UpdateTimer(remainTime.toString()))
            }
        }
    }
}
