/*
 * One page of a paged server list: the items of type T and the total number of pages.
 */
package com.symevan.shop.ui.common.bean;

import java.util.List;

public class PageBean<T> {

    private int totalPages;
    private List<T> content;

    public int getTotalPages() {
        return totalPages;
    }

    public List<T> getContent() {
        return content;
    }
}
