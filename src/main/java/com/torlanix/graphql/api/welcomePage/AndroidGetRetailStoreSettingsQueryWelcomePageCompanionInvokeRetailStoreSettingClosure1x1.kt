/*
 * Wraps the RetailStoreSetting companion parser as a singleton Function1, turning a ResponseReader
 * into a RetailStoreSetting by delegating to its invoke.
 */
package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetRetailStoreSettingsQueryWelcomePageCompanionInvokeRetailStoreSettingClosure1x1 : Function1<ResponseReader, Android_getRetailStoreSettingsQuery.RetailStoreSetting> {
  public override fun invoke(reader: ResponseReader): Android_getRetailStoreSettingsQuery.RetailStoreSetting
      = Android_getRetailStoreSettingsQuery.RetailStoreSetting.invoke(reader)
}
