// Stand-in for Huawei HMS ScanKit's scan callback (com.huawei.hms.hmsscankit.OnResultCallback), which no registry
// here serves.
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {

    void onResult(HmsScan[] result);
}
