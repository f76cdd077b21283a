/*
 * Adapts WelcomePage.invoke to ResponseFieldMapper: map passes the given reader through unchanged
 * and returns the WelcomePage built from it, keeping no state of its own.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AppForcedLogoutVersionListQueryWelcomePageCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<AppForcedLogoutVersionListQuery.WelcomePage> {
    override fun map(responseReader: ResponseReader): AppForcedLogoutVersionListQuery.WelcomePage {
        return AppForcedLogoutVersionListQuery.WelcomePage.invoke(responseReader)
    }
}
