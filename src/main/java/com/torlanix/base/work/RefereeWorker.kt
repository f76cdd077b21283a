/*
 * Binds a referee from the worker's input data, which holds the GUID, shop, location, employee and
 * click time. Clicks older than one day fail at once. Otherwise it calls insertAppReferee and maps
 * the returned body through toWorkResult, and failures put a reason string in the output data.
 */
package com.torlanix.base.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import app.api.ApiCode
import app.api.client.TorlaNixApiClientCoroutines
import com.torlanix.data.model.referee.RefereeInsert
import retrofit2.HttpException

/**
 * Send bind referee API.
 */
class RefereeWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    /**
     * Treats -1 as absent, so a stored value of -1 also reads as null.
     */
    fun getInputIntOrNull(key: String): Int? {
        val result = inputData.getInt(key, -1)
        return if (result == -1) {
            null
        } else {
            result
        }
    }

    fun RefereeInsert?.toWorkResult(): Result {
        if (this != null) {
            "returnData $this"

            // Only the API0001 return code counts as success, and any other code is passed back as
            // the failure reason.
            return if (this.returnCode == ApiCode.API0001.name) {
                Result.success()
            } else {
                Result.failure(Data.Builder().putString("reason", this.returnCode).build())
            }
        }

        // A null body, which includes a null response, fails with the reason no data.
        return Result.failure(Data.Builder().putString("reason", "no data").build())
    }

    override suspend fun doWork(): Result {
        return try {
            val mGUIDKey: String? = inputData.getString("GUID_Key")
            val mShopId: Int = inputData.getInt("ShopId", 0)
            val mLocationId: Int? = getInputIntOrNull("LocationId")
            val mEmployeeId: Int? = getInputIntOrNull("EmployeeId")
            val mRefereeClickTime: Long = inputData.getLong("RefereeClickTime", 0)
            val currentTime = System.currentTimeMillis()
            // This is 86,400,000 ms. A missing click time defaults to 0, so the difference exceeds
            // this range and the work fails.
            val validRange = 86400 * 1000  // one day

            if (currentTime - mRefereeClickTime > validRange) {
                Result.failure(Data.Builder().putString("reason", "over one day").build())
            } else {
                val returnData = TorlaNixApiClientCoroutines.insertAppReferee(
                    mGUIDKey,
                    mShopId,
                    mLocationId ?: -1,
                    mEmployeeId,
                    true,
                    "ReferrerBindingLink",
                )?.body().toWorkResult()

                returnData
            }
        } catch (e: HttpException) {
            Result.retry()
        }
    }
}
