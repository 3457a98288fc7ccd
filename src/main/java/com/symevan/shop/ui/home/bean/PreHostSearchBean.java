/*
 * Holds a list of preset search terms, each with an int id, a keyword String and an int sort
 * value. The list stays null until set and is returned as stored.
 */
package com.symevan.shop.ui.home.bean;

import java.util.List;

public class PreHostSearchBean {


    private List<PresetSearchTermsVOBean> presetSearchTermsVO;

    public List<PresetSearchTermsVOBean> getPresetSearchTermsVO() {
        return presetSearchTermsVO;
    }

    public void setPresetSearchTermsVO(List<PresetSearchTermsVOBean> presetSearchTermsVO) {
        this.presetSearchTermsVO = presetSearchTermsVO;
    }

    public static class PresetSearchTermsVOBean {

        private int id;
        private String presetSearchKeyword;
        /**
         * Stored only; this class never reorders the list by it, so callers wanting that order
         * must sort the list themselves.
         */
        private int sort;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPresetSearchKeyword() {
            return presetSearchKeyword;
        }

        public void setPresetSearchKeyword(String presetSearchKeyword) {
            this.presetSearchKeyword = presetSearchKeyword;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }
}
