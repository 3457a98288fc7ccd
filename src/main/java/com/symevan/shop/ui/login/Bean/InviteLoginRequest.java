/*
 * Carries a phone number and an invitation number, both write-only here.
 */
package com.symevan.shop.ui.login.Bean;

public class InviteLoginRequest {

    private String phone;
    private String invitation_num;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setInvitation_num(String invitation_num) {
        this.invitation_num = invitation_num;
    }
}
