/*
 * Captures the HashMap<String, String> type for Gson, which needs a subclass to keep generic
 * arguments at runtime.
 */
package app.ui.dialog;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class StringMapTypeToken extends TypeToken<HashMap<String, String>> {}
