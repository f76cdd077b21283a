/*
 * Writes a TorlanixDate to JSON as a single string that wraps its raw value in the /Date(...)/
 * form.
 */
package com.torlanix.data.gson;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.torlanix.data.model.gson.TorlanixDate;

import java.lang.reflect.Type;

public class TorlaNixDateSerializer implements JsonSerializer<TorlanixDate> {

    /**
     * A raw value of 1500 gives the string "/Date(1500)/"; serialize delegates here, so both give
     * the same output.
     */
    public JsonElement serializeDate(TorlanixDate date) {
        return new JsonPrimitive("/Date(" + date.getRaw() + ")/");
    }

    @Override
    public JsonElement serialize(TorlanixDate src, Type typeOfSrc, JsonSerializationContext context) {
        return serializeDate(src);
    }
}
