package com.torlanix.event;

import java.util.HashMap;

/**
 * Posted when a city or area is picked in the store tree: the map holds its id and type under
 * "com.torlanix.fennevel.store_id" and "com.torlanix.fennevel.store_type".
 */
public class NewFenneVelEvent {

    public HashMap<String, Integer> params;

    public NewFenneVelEvent(HashMap<String, Integer> params) {
        this.params = params;
    }
}
