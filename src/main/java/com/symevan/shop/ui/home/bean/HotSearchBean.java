/*
 * Holds popular search terms, each pairing a keyword with a relatedLandingPage string. The class
 * does not check any field for null.
 */
package com.symevan.shop.ui.home.bean;

import java.util.List;

public class HotSearchBean {

    private List<PopularSearchTermsVOBean> popularSearchTermsVO;

    public List<PopularSearchTermsVOBean> getPopularSearchTermsVO() {
        return popularSearchTermsVO;
    }

    public static class PopularSearchTermsVOBean {

        private String popularSearchKeyword;
        private String relatedLandingPage;

        public String getPopularSearchKeyword() {
            return popularSearchKeyword;
        }

        public String getRelatedLandingPage() {
            return relatedLandingPage;
        }
    }
}
