// Stand-in for the Baidu location SDK's request options (com.baidu.location.LocationClientOption), which no
// registry here serves.
package com.baidu.location;

public class LocationClientOption {

    boolean isNeedAddress = true;

    /** Whether the position comes with its province, city and town (it does unless set false). */
    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }
}
