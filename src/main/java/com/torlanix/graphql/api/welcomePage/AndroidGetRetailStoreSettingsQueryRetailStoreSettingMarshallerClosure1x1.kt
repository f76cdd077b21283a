/*
 * Writes each Channel of a list through its own marshaller into a response list writer.
 */
package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseWriter

object AndroidGetRetailStoreSettingsQueryRetailStoreSettingMarshallerClosure1x1 : Function2<List<Android_getRetailStoreSettingsQuery.Channel?>?,
    ResponseWriter.ListItemWriter, Unit> {
  public override fun invoke(obj: List<Android_getRetailStoreSettingsQuery.Channel?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items, while a null element is still passed to writeObject, as null.
    obj?.forEach { channel ->
      listItemWriter.writeObject(channel?.marshaller())
    }
  }
}
