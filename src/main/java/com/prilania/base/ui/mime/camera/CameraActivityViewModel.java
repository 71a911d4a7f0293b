/*
 * Holds camera screen state that outlives activity recreation: the chosen filter (null for none),
 * its strength as 0–100 starting at 100, and the chosen watermark group (null for none).
 */
package com.prilania.base.ui.mime.camera;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.otaliastudios.cameraview.filter.OneParameterFilter;
import com.prilania.base.entity.WatermarkGroup;

public class CameraActivityViewModel extends ViewModel {

    public MutableLiveData<OneParameterFilter> curFilter = new MutableLiveData<>(null);

    public MutableLiveData<Integer> progress = new MutableLiveData<>(100);

    public MutableLiveData<WatermarkGroup> curWatermark = new MutableLiveData<>(null);

}
