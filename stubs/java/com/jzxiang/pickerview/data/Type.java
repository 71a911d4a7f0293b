// Stand-in for TimePickerDialog's (com.jzxiang:TimePickerDialog) Type; the library is not served by the
// package registry. ALL: year, month, day, hour and minute.
package com.jzxiang.pickerview.data;

public enum Type {
    ALL
}
