package com.torlanix.notify;

import com.torlanix.data.model.NotifyMessage;
import com.torlanix.data.model.shopinfo.LansaVio;

import java.util.ArrayList;

/**
 * What the notification inbox loads at once: the shop's information (its announcement) and the
 * list of messages.
 */
public class NotifyWrapper {

    public final LansaVio lansaVio;
    public final ArrayList<NotifyMessage> notifyMessages;

    public NotifyWrapper(LansaVio lansaVio, ArrayList<NotifyMessage> notifyMessages) {
        this.lansaVio = lansaVio;
        this.notifyMessages = notifyMessages;
    }
}
