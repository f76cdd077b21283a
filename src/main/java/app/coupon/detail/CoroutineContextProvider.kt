/*
 * Function object that returns a new Job on every call.
 */
package app.coupon.detail

import kotlinx.coroutines.Job

internal object CoroutineContextProvider: () -> Job {
    override fun invoke(): Job{
        return Job()
    }
}
