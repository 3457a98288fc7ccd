/*
 * Declares an empty type with no fields or methods at all.
 */
package com.symevan.shop.ui.live.Bean;

public class LiveRoomBean {
}
