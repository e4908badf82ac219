/* Stand-in for XPopup's PopupInfo (not served): the settings the builder passes to a popup. */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public View atView;
    public SimpleCallback callback;
}
