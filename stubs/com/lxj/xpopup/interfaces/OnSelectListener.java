// Stand-in for XPopup's list-pick listener (com.lxj.xpopup.interfaces.OnSelectListener), from a popup library no
// registry here serves.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {

    void onSelect(int position, String text);
}
