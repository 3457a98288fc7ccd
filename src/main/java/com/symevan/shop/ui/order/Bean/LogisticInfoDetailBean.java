/*
 * Declares only the nested ShippingItemsBean, which holds one shipped line: picture, name, spec
 * details, count, unit and price, all exposed through getters with no setters.
 */
package com.symevan.shop.ui.order.Bean;

import java.math.BigDecimal;

public class LogisticInfoDetailBean {

    public static class ShippingItemsBean {

        private String pic;
        private String itemName;
        private String specDetails;
        /**
         * itemNum is primitive, so it reads 0 when never filled, whereas price stays null.
         */
        private int itemNum;
        private String unit;
        /**
         * A BigDecimal price keeps exact decimal amounts; callers must handle null before doing
         * arithmetic with it.
         */
        private BigDecimal price;

        public String getPic() {
            return pic;
        }

        public String getItemName() {
            return itemName;
        }

        public String getSpecDetails() {
            return specDetails;
        }

        public int getItemNum() {
            return itemNum;
        }

        public String getUnit() {
            return unit;
        }

        public BigDecimal getPrice() {
            return price;
        }
    }
}
