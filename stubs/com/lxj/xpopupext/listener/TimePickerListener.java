// Stand-in for XPopupExt's date-picker listener (com.lxj.xpopupext.listener.TimePickerListener), from a popup
// library no registry here serves: onTimeChanged on every turn of a wheel, onTimeConfirm when the user confirms.
package com.lxj.xpopupext.listener;

import android.view.View;

import java.util.Date;

public interface TimePickerListener {

    void onTimeChanged(Date date);

    void onTimeConfirm(Date date, View view);
}
