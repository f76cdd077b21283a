/*
 * Fetches the country profile list for the shop id given at construction by passing that id to the
 * API client.
 */
package app.login.phonecountry

import com.torlanix.data.model.login.GetCountryProfileListResponse
import com.torlanix.retrofit.TorlaNixApiClient
import io.reactivex.Flowable

class CountryProfileRepository(private val shopId: Int) {
    fun fetchCountryProfileList(): Flowable<GetCountryProfileListResponse> {
        return TorlaNixApiClient.getCountryProfileList(shopId)
    }
}
