package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Stateless single instance that parses the nested RetailStoreSetting object under WelcomePage.
 */
object AndroidGetRetailStoreSettingsQueryWelcomePageCompanionInvokeRetailStoreSettingClosure1x1 : Function1<q, Android_getRetailStoreSettingsQuery.RetailStoreSetting> {
  public override fun invoke(reader: q): Android_getRetailStoreSettingsQuery.RetailStoreSetting
      = Android_getRetailStoreSettingsQuery.RetailStoreSetting.invoke(reader)
}
