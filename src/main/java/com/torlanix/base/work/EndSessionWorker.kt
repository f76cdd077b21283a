/*
 * Runs the session logout request as background work and turns the outcome into a WorkManager
 * result. An HttpException asks for a retry, while any other exception, or any returned response,
 * ends the work as successful.
 */
package com.torlanix.base.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.resources.ResourceProvider
import app.api.client.TorlaNixApiClientCoroutines
import retrofit2.HttpException

class EndSessionWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        return try {
            val result = TorlaNixApiClientCoroutines.sessionLogout()

            if (ResourceProvider.getInstance().apiConfig.debug) {
                "${javaClass.name} do work, return code ${result?.code()}"
            }

            Result.success()
        } catch (e: HttpException) {
            Result.retry()
        } catch (e: Exception) {
            if (ResourceProvider.getInstance().apiConfig.debug) {
                "${javaClass.name} do work, return error $e"
            }
            Result.success()
        }
    }
}
