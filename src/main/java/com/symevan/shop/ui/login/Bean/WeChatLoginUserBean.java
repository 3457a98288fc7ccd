/*
 * Declares an empty type with no fields or methods at all.
 */
package com.symevan.shop.ui.login.Bean;

public class WeChatLoginUserBean {
}
