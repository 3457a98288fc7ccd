// Stand-in for the Baidu location SDK's request options (com.baidu.location.LocationClientOption), which no
// registry here serves.
package com.baidu.location;

public class LocationClientOption {

    /** Whether the position comes with its province, city and town; it always does here (the app asks for it). */
    public void setIsNeedAddress(boolean isNeedAddress) {
    }
}
