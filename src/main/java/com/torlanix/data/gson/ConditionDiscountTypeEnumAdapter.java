/*
 * Converts PromotionDiscountType to and from its integer JSON form for Gson, using the enum's
 * toInt and from methods.
 */
package com.torlanix.data.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import e.a.promotion.PromotionDiscountType;

import java.io.IOException;

public class ConditionDiscountTypeEnumAdapter extends TypeAdapter<PromotionDiscountType> {

    @Override
    public void write(JsonWriter out, PromotionDiscountType value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value.toInt());
        }
    }

    @Override
    public PromotionDiscountType read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        } else if (in.peek() == JsonToken.NUMBER) {
            // The number is read as a double and truncated, so both 2.0 and 2.7 are looked up as
            // from(2).
            return PromotionDiscountType.from((int) in.nextDouble());
        } else {
            // Strings, booleans, objects and arrays are consumed and yield null instead of failing
            // the parse.
            in.skipValue();
            return null;
        }
    }
}
