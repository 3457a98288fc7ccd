/*
 * Carries two strings, type and ac_type, which the only constructor sets into public fields that
 * any holder can still overwrite.
 */
package com.symevan.shop.ui.mine.Bean;

public class CouponSelectedTypeEvent {
    public String type;
    public String ac_type;

    public CouponSelectedTypeEvent(String type,String ac_type){
              this.type=type;
              this.ac_type=ac_type;
    }

}
