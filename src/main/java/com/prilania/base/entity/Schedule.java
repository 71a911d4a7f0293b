package com.prilania.base.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * eventDate needs a Date TypeConverter, and eventId is assigned on insert.
 */
@Entity(tableName = "richeng")
public class Schedule {
    @PrimaryKey(autoGenerate = true)
    public int eventId;

    public String title;

    public String description;

    public String category;

    public String note;

    public Date eventDate;

}
