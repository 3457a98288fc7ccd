/*
 * Wraps the associational word string for a vague search; it is null until set.
 */
package com.symevan.shop.ui.home.bean;

public class RequestVagueSearchBean {
    private String associationalWord;

    public String getAssociationalWord() {
        return associationalWord;
    }

    public void setAssociationalWord(String associationalWord) {
        this.associationalWord = associationalWord;
    }
}
