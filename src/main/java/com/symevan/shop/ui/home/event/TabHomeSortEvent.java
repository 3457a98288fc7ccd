/*
 * Wraps a single category id string in a public, writable field.
 */
package com.symevan.shop.ui.home.event;

public class TabHomeSortEvent {

    public String cateId;

    public TabHomeSortEvent(String cateId) {
        this.cateId = cateId;
    }

}
