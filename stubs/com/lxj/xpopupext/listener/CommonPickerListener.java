// Stand-in for XPopupExt's list-picker listener (com.lxj.xpopupext.listener.CommonPickerListener), from a popup
// library no registry here serves.
package com.lxj.xpopupext.listener;

public interface CommonPickerListener {

    void onItemSelected(int index, String data);
}
