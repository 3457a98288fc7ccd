/*
 * Extracts the resultStatus entry from a raw String-to-String result map and keeps only that
 * value.
 */
package com.symevan.shop.ui.order.Bean;

import java.util.Map;

public class PayResult {

    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves resultStatus null, and so does a map without that key.
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
