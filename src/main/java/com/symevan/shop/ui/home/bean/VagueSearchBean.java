/*
 * Models a vague-search result as a list of AssociationLongTailLikeWordListBean entries. Each
 * entry pairs an associational word with its ids, a sort number and a list of long-tail word
 * strings; the word matches the field in RequestVagueSearchBean. Both the outer list and each
 * longTailWord list stay null until set, so readers must check for null before iterating.
 */
package com.symevan.shop.ui.home.bean;

import java.util.List;

public class VagueSearchBean {

    /**
     * No default list is created here, unlike in RequestInvoiceInfoBean, so the getter returns
     * null when nothing has been set.
     */
    private List<AssociationLongTailLikeWordListBean> associationLongTailLikeWordList;

    public List<AssociationLongTailLikeWordListBean> getAssociationLongTailLikeWordList() {
        return associationLongTailLikeWordList;
    }

    public void setAssociationLongTailLikeWordList(List<AssociationLongTailLikeWordListBean> associationLongTailLikeWordList) {
        this.associationLongTailLikeWordList = associationLongTailLikeWordList;
    }

    public static class AssociationLongTailLikeWordListBean {

        private int associationLongTailWordId;
        private String associationalWord;
        private int searchAssociationalWordId;
        /**
         * The sort number is only stored; nothing here orders entries by it.
         */
        private int sortNumber;
        private List<String> longTailWord;

        public int getAssociationLongTailWordId() {
            return associationLongTailWordId;
        }

        public void setAssociationLongTailWordId(int associationLongTailWordId) {
            this.associationLongTailWordId = associationLongTailWordId;
        }

        public String getAssociationalWord() {
            return associationalWord;
        }

        public void setAssociationalWord(String associationalWord) {
            this.associationalWord = associationalWord;
        }

        public int getSearchAssociationalWordId() {
            return searchAssociationalWordId;
        }

        public void setSearchAssociationalWordId(int searchAssociationalWordId) {
            this.searchAssociationalWordId = searchAssociationalWordId;
        }

        public int getSortNumber() {
            return sortNumber;
        }

        public void setSortNumber(int sortNumber) {
            this.sortNumber = sortNumber;
        }

        public List<String> getLongTailWord() {
            return longTailWord;
        }

        public void setLongTailWord(List<String> longTailWord) {
            this.longTailWord = longTailWord;
        }
    }
}
