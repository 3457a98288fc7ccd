/*
 * Holds the result of an invitation login: a token, a login state and a message as strings, plus a
 * nested customer record with id, head image and a detail record of id, name, contact name and
 * phone. All three levels implement Serializable, so the whole object graph can be passed between
 * components as one extra.
 */
package com.symevan.shop.ui.login.Bean;

import java.io.Serializable;

public class InviteLoginBean implements Serializable {

    private String token;
    private String loginState;
    private String loginMsg;
    private CustomerVOBean customerVO;

    public String getToken() {
        return token;
    }

    public String getLoginState() {
        return loginState;
    }

    public String getLoginMsg() {
        return loginMsg;
    }

    public CustomerVOBean getCustomerVO() {
        return customerVO;
    }

    public static class CustomerVOBean implements Serializable {

        private String customerId;
        private String headImg;
        private CustomerDetailBean customerDetail;

        public String getCustomerId() {
            return customerId;
        }

        public String getHeadImg() {
            return headImg;
        }

        public CustomerDetailBean getCustomerDetail() {
            return customerDetail;
        }

        public static class CustomerDetailBean implements Serializable {

            /**
             * Repeats the customerId of the enclosing CustomerVOBean; nothing here keeps the two
             * values equal.
             */
            private String customerId;
            private String customerName;
            private String contactName;
            private String contactPhone;

            public String getCustomerId() {
                return customerId;
            }

            public String getCustomerName() {
                return customerName;
            }

            public String getContactName() {
                return contactName;
            }

            public String getContactPhone() {
                return contactPhone;
            }
        }
    }
}
