/*
 * Lazy initializer that gives each call a fresh SupervisorJob.
 */
package app.coupon.product

import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

object SupervisorJobFactory : () -> Job {
    override fun invoke(): Job {
        return SupervisorJob()
    }
}
