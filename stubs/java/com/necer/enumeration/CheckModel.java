// Stand-in for ncalendar's (com.necer.ncalendar) CheckModel; the library is not served by the package registry.
package com.necer.enumeration;

public enum CheckModel {
    SINGLE_DEFAULT_CHECKED,
    SINGLE_DEFAULT_UNCHECKED
}
