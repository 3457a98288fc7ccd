/*
 * Fieldless class: its instances carry no data, only their type.
 */
package com.symevan.shop.ui.login.Event;

public class EditNewPwdEvent {
}
