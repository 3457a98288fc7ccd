/*
 * Empty event type that carries no data; posting it is the whole signal.
 */
package com.symevan.shop.ui.order.event;

public class ActivityFinshEvent {
    public ActivityFinshEvent() {

    }

}
