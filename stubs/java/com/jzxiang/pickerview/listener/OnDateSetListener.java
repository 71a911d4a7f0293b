// Stand-in for TimePickerDialog's (com.jzxiang:TimePickerDialog) OnDateSetListener; the library is not
// served by the package registry.
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

public interface OnDateSetListener {
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
