/*
 * Creates a new Places autocomplete session token each time it is invoked; it serves as a lazy
 * initializer.
 */
package app.px.selectstore.address

import com.google.android.libraries.places.api.model.AutocompleteSessionToken

internal object SessionTokenProvider : Function0<AutocompleteSessionToken> {
    override fun invoke(): AutocompleteSessionToken {
        return AutocompleteSessionToken.newInstance()
    }
}
