/*
 * Read-only promotion label attached to a product. It has an integer type, subtype and count, plus
 * two BigDecimal amounts so money values keep exact decimals.
 */
package com.symevan.shop.ui.common.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class MarketingLabelsBean implements Serializable {

    private int marketingType;
    private int subType;
    private int number;
    private BigDecimal amount;
    private BigDecimal fullFold;

    public int getMarketingType() {
        return marketingType;
    }

    public int getSubType() {
        return subType;
    }

    public int getNumber() {
        return number;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public BigDecimal getFullFold() {
        return fullFold;
    }
}
