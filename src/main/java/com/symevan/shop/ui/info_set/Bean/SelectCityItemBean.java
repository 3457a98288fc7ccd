/*
 * Represents one selectable region in a list, with a name, a code, an index letter and a location
 * flag. The two-argument constructor sets only name and code, leaving letter null and location
 * false until their setters run; every field stays mutable.
 */
package com.symevan.shop.ui.info_set.Bean;

public class SelectCityItemBean {

    private String name;
    private String code;
    private String letter;
    private boolean location;

    public SelectCityItemBean() {
    }

    public SelectCityItemBean(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public boolean isLocation() {
        return location;
    }

    public void setLocation(boolean location) {
        this.location = location;
    }
}
