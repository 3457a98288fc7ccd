/*
 * Reports whether a job exists; stays false when never assigned.
 */
package com.symevan.shop.ui.login.Bean;

public class JobExistsBean {

    private boolean exists;

    public boolean isExists() {
        return exists;
    }
}
