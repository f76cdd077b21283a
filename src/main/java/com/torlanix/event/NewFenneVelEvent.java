package com.torlanix.event;

import java.util.Map;

/**
 * Posted on the event bus when a store is picked in the store tree; carries the store id and type
 * under their extra keys.
 */
public class NewFenneVelEvent {
    public final Map<String, Integer> params;

    public NewFenneVelEvent(Map<String, Integer> params) {
        this.params = params;
    }
}
