/*
 * Fieldless marker type; receivers can tell it apart only by its class.
 */
package com.symevan.shop.ui.home.event;

public class ShowFirstPageEvent {

}
