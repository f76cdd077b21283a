package com.torlanix.graphql.api.welcomePage

import e.d.a.g.t.q

/**
 * Stateless single instance that parses the nested RetailStoreSetting object under WelcomePage.
 */
object AndroidGetRetailStoreSettingsQueryWelcomePageCompanionInvokeRetailStoreSettingClosure1x1 : Function1<q, Android_getRetailStoreSettingsQuery.RetailStoreSetting> {
  public override fun invoke(reader: q): Android_getRetailStoreSettingsQuery.RetailStoreSetting
      = Android_getRetailStoreSettingsQuery.RetailStoreSetting.invoke(reader)
}
