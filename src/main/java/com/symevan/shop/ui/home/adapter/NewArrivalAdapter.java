/*
 * Declares NewArrivalAdapter in this package as a class with no members.
 */
package com.symevan.shop.ui.home.adapter;

public class NewArrivalAdapter {
}
