// Stand-in for XPopup's (com.lxj:xpopup) OnSelectListener; the library is not served by the package registry.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
