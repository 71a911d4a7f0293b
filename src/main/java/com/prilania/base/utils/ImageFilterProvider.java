/*
 * Supplies fixed sets of camera filters and thumbnail drawables for filter pickers. Every method
 * returns a freshly built list or array of six entries, so the filter lists and thumbnail arrays
 * have matching lengths. Because new filter objects are made on each call, parameter changes on
 * one returned list do not reach another.
 */
package com.prilania.base.utils;

import com.feitian.cslgsd.R;
import com.otaliastudios.cameraview.filter.OneParameterFilter;
import com.otaliastudios.cameraview.filters.AutoFixFilter;
import com.otaliastudios.cameraview.filters.BrightnessFilter;
import com.otaliastudios.cameraview.filters.ContrastFilter;
import com.otaliastudios.cameraview.filters.FillLightFilter;
import com.otaliastudios.cameraview.filters.GammaFilter;
import com.otaliastudios.cameraview.filters.GrainFilter;
import com.otaliastudios.cameraview.filters.HueFilter;
import com.otaliastudios.cameraview.filters.SaturationFilter;

import java.util.ArrayList;
import java.util.List;

public class ImageFilterProvider {

    /**
     * One BrightnessFilter followed by five separate AutoFixFilter instances, six in all. Each
     * entry is its own object, so setting a parameter on one does not change the others.
     */
    public static List<OneParameterFilter> getLatestList() {
        List<OneParameterFilter> latestList = new ArrayList<>();
        latestList.add(new BrightnessFilter());
        latestList.add(new AutoFixFilter());
        latestList.add(new AutoFixFilter());
        latestList.add(new AutoFixFilter());
        latestList.add(new AutoFixFilter());
        latestList.add(new AutoFixFilter());
        return latestList;
    }

    /**
     * Six different single-parameter filters, in this order: contrast, saturation, fill light,
     * gamma, grain and hue.
     */
    public static List<OneParameterFilter> getZGList() {
        List<OneParameterFilter> zgList = new ArrayList<>();
        zgList.add(new ContrastFilter());
        zgList.add(new SaturationFilter());
        zgList.add(new FillLightFilter());
        zgList.add(new GammaFilter());
        zgList.add(new GrainFilter());
        zgList.add(new HueFilter());
        return zgList;
    }

    /**
     * The same drawable repeated six times, giving one thumbnail per slot in a six-item list.
     */
    public static int[] getPureColorThumbnails() {
        return new int[]{
                R.mipmap.pure_color,
                R.mipmap.pure_color,
                R.mipmap.pure_color,
                R.mipmap.pure_color,
                R.mipmap.pure_color,
                R.mipmap.pure_color
        };
    }

    /**
     * Six distinct flower drawables, one per slot.
     */
    public static int[] getFlowerThumbnails() {
        return new int[]{
                R.mipmap.flower,
                R.mipmap.flower_1,
                R.mipmap.flower_2,
                R.mipmap.flower_3,
                R.mipmap.flower_4,
                R.mipmap.flower_5
        };
    }

    /**
     * Six distinct drawables named with steps from 10 to 60 in their names, kept in that order.
     */
    public static int[] getGirlThumbnails() {
        return new int[]{
                R.mipmap.skin_whitening_10,
                R.mipmap.skin_whitening_20,
                R.mipmap.skin_whitening_30,
                R.mipmap.skin_whitening_40,
                R.mipmap.skin_whitening_50,
                R.mipmap.skin_whitening_60
        };
    }

    /**
     * One motion drawable repeated for all six slots.
     */
    public static int[] getMotionThumbnails() {
        return new int[]{
                R.mipmap.motion,
                R.mipmap.motion,
                R.mipmap.motion,
                R.mipmap.motion,
                R.mipmap.motion,
                R.mipmap.motion
        };
    }

    /**
     * One food drawable repeated for all six slots.
     */
    public static int[] getFoodThumbnails() {
        return new int[]{
                R.mipmap.food,
                R.mipmap.food,
                R.mipmap.food,
                R.mipmap.food,
                R.mipmap.food,
                R.mipmap.food
        };
    }

    /**
     * One nature drawable repeated for all six slots.
     */
    public static int[] getNatureThumbnails() {
        return new int[]{
                R.mipmap.nature,
                R.mipmap.nature,
                R.mipmap.nature,
                R.mipmap.nature,
                R.mipmap.nature,
                R.mipmap.nature
        };
    }

    /**
     * One old drawable repeated for all six slots.
     */
    public static int[] getOldThumbnails() {
        return new int[]{
                R.mipmap.old,
                R.mipmap.old,
                R.mipmap.old,
                R.mipmap.old,
                R.mipmap.old,
                R.mipmap.old
        };
    }

}
