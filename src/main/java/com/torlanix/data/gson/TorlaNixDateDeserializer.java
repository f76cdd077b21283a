package com.torlanix.data.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.torlanix.data.model.gson.TorlanixDate;

import java.lang.reflect.Type;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a server date such as "/Date(1500000000000+0800)/": raw is the text between the brackets
 * (what TorlaNixDateSerializer wraps again), time the milliseconds and timezone the offset, null
 * when there is none. Any other text is taken whole as raw and time.
 */
public class TorlaNixDateDeserializer implements JsonDeserializer<TorlanixDate> {

    private static final Pattern DATE = Pattern.compile("/Date\\((-?\\d+)([+-]\\d{4})?\\)/");

    @Override
    public TorlanixDate deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        String text = json.getAsString();
        Matcher matcher = DATE.matcher(text);
        if (!matcher.matches()) {
            return new TorlanixDate(text, text, null);
        }
        return new TorlanixDate(text.substring(6, text.length() - 2), matcher.group(1), matcher.group(2));
    }
}
