/*
 * An empty marker event; its type alone is the message.
 */
package com.symevan.shop.ui.info_set.event;

public class FinshEvent {

    public FinshEvent() {
    }
}
