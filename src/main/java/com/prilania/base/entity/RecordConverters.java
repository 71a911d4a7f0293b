/*
 * Room type converters that store Dates and lists of WatermarkMark as Gson JSON text and read them
 * back. Each call builds a new Gson.
 */
package com.prilania.base.entity;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Date;
import java.util.List;

public class RecordConverters {
    @TypeConverter
    public Date dateFromString(String val) {
        return new Gson().fromJson(val, Date.class);
    }

    @TypeConverter
    public String stringFromDate(Date val) {
        return new Gson().toJson(val);
    }

    @TypeConverter
    public List<WatermarkMark> marksFromString(String val) {
        // The anonymous TypeToken keeps the generic element type, so the entries come back as
        // WatermarkMark objects.
        return new Gson().fromJson(val, new TypeToken<List<WatermarkMark>>() {
        }.getType());
    }

    @TypeConverter
    public String stringFromMarks(List<WatermarkMark> marks) {
        return new Gson().toJson(marks);
    }
}
