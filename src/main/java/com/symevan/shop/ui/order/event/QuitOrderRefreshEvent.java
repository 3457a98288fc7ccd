/*
 * Event with a string type; DrawbackFragment reloads from page 0 on it and ignores the type.
 */
package com.symevan.shop.ui.order.event;

    public class QuitOrderRefreshEvent {
        public QuitOrderRefreshEvent(String type) {
            this.type = type;
        }

        public String type;
}
