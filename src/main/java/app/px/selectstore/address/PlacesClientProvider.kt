/*
 * Creates a new Places client from the application's base context each time it is invoked; it
 * serves as a lazy initializer.
 */
package app.px.selectstore.address

import android.app.Application

import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient

internal class PlacesClientProvider constructor(private val application: Application) :
    Function0<PlacesClient> {
    override fun invoke(): PlacesClient {
        return Places.createClient(application.baseContext)
    }
}
