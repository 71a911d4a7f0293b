/*
 * Holds the display settings for a scrolling text screen as LiveData fields. Any screen that
 * observes them redraws when one changes, and the values survive configuration changes because
 * they sit in a ViewModel.
 */
package com.prilania.base.ui.mime.always;

import android.graphics.Color;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.prilania.base.entity.FontType;

public class BarrageActivityViewModel extends ViewModel {

    public MutableLiveData<FontType> fontFile;

    public MutableLiveData<Integer> textSize;

    public MutableLiveData<Integer> textColor;

    public MutableLiveData<Integer> backgroundColor;

    public MutableLiveData<Boolean> scrollable;

    public MutableLiveData<Integer> scrollSpeed;

    public MutableLiveData<Boolean> flashEnable;

    public MutableLiveData<Integer> flashFrequency;

    public MutableLiveData<Integer> flashDepth;

    public BarrageActivityViewModel() {
        // This field starts with no value, so getValue returns null until a font is chosen. Every
        // other setting gets a default here.
        this.fontFile = new MutableLiveData<>();
        this.textSize = new MutableLiveData<>(200);
        this.textColor = new MutableLiveData<>(Color.RED);
        this.backgroundColor = new MutableLiveData<>(Color.BLACK);

        this.scrollable = new MutableLiveData<>(true);
        this.scrollSpeed = new MutableLiveData<>(50);

        this.flashEnable = new MutableLiveData<>(true);
        this.flashFrequency = new MutableLiveData<>(50);
        this.flashDepth = new MutableLiveData<>(50);
    }
}
