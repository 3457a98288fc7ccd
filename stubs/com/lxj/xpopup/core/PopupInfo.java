// Part of the stand-in for XPopup (com.lxj.xpopup), a popup library no registry here serves: the options
// XPopup.Builder gives a popup (null leaves the default).
package com.lxj.xpopup.core;

public class PopupInfo {

    /** Focus the popup's first text field and open the soft keyboard when it shows. */
    public Boolean autoOpenSoftInput;
    /** Dark status-bar icons (true) or light ones (false) while the popup shows. */
    public Boolean isLightStatusBar;
}
