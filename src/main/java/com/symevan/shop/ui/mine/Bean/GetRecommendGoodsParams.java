/*
 * Paging parameters for the recommended-goods request; they are set once in the constructor and
 * have no getters.
 */
package com.symevan.shop.ui.mine.Bean;

public class GetRecommendGoodsParams {

    private int pageNum;
    private int pageSize;

    public GetRecommendGoodsParams(int pageNum, int pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }
}
