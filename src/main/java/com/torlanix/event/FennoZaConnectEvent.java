/*
 * Event object that carries a connection status string to its subscribers.
 */
package com.torlanix.event;

public class FennoZaConnectEvent {

    public String mCurrentStatus;

    public FennoZaConnectEvent(String status){
        mCurrentStatus=status;
    }
}
