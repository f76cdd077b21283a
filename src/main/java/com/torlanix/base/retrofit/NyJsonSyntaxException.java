package com.torlanix.base.retrofit;

import com.google.gson.JsonParseException;

/**
 * A response body that Gson could not parse, with that body kept beside the cause.
 */
public class NyJsonSyntaxException extends JsonParseException {

    public String body;

    public NyJsonSyntaxException(Throwable cause) {
        super(cause);
    }

    public void setBody(String body) {
        this.body = body;
    }
}
