/*
 * Runs one keep-alive call through the coroutine API client. Only an HttpException leads to a
 * retry; every other exception counts as finished, so the work is not run again.
 */
package com.torlanix.base.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.resources.ResourceProvider
import app.api.client.TorlaNixApiClientCoroutines
import retrofit2.HttpException

/**
 * Send an API to keep user's session alive.
 */
class KeepSessionAliveWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        return try {
            val responseData = TorlaNixApiClientCoroutines.keepSessionAlive()

            if (ResourceProvider.getInstance().apiConfig.debug) {
                javaClass.name
                Thread.currentThread().name
                "${javaClass.name} do work, return code ${responseData?.code()}"
            }

            // Success is reported whatever response code came back, so the code has no effect on
            // the result.
            Result.success()
        } catch (e: HttpException) {
            // WorkManager runs the worker again later under its backoff policy.
            Result.retry()
        } catch (e: Exception) {
            if (ResourceProvider.getInstance().apiConfig.debug) {
                "${javaClass.name} do work, return error $e"
            }
            Result.success()
        }
    }
}
