/*
 * Holds a BigDecimal balance next to three counts kept as Strings, and all four stay null until
 * set. The balance needs a null check before arithmetic, and the counts need parsing before any
 * numeric use.
 */
package com.symevan.shop.ui.mine.Bean;

import java.math.BigDecimal;

public class GetUserGoodsFollowBean {
    /**
     * BigDecimal keeps the exact decimal value; for example, 12.30 stays 12.30 rather than
     * becoming a nearby binary double.
     */
    private BigDecimal balance;
    private String goodsFollow;
    private String storeFollow;
    private String unUseCount;

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public String getGoodsFollow() {
        return goodsFollow;
    }

    public void setGoodsFollow(String goodsFollow) {
        this.goodsFollow = goodsFollow;
    }

    public String getStoreFollow() {
        return storeFollow;
    }

    public void setStoreFollow(String storeFollow) {
        this.storeFollow = storeFollow;
    }

    public String getUnUseCount() {
        return unUseCount;
    }

    public void setUnUseCount(String unUseCount) {
        this.unUseCount = unUseCount;
    }
}
