/*
 * Event carrying one flag: whether a pay type is selected.
 */
package com.symevan.shop.util.pay;

public class SelectedPayTypeEvent {
    public boolean isSelected;
    public SelectedPayTypeEvent(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
