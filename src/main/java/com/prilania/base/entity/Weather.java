package com.prilania.base.entity;

/**
 * One row of the weather screen: a label (weekday or hour), an icon and two temperatures in °C.
 */
public class Weather {
    public String weekDay;
    public int iconResId;
    public int temperature;
    public int temperatureAlt;

    public Weather(String weekDay, int iconResId, int temperature, int temperatureAlt) {
        this.weekDay = weekDay;
        this.iconResId = iconResId;
        this.temperature = temperature;
        this.temperatureAlt = temperatureAlt;
    }
}
