// Stand-in for ncalendar's (com.necer.ncalendar) DateChangeBehavior; the library is not served by the
// package registry.
package com.necer.enumeration;

public enum DateChangeBehavior {
    INITIALIZE,
    CLICK,
    PAGE
}
