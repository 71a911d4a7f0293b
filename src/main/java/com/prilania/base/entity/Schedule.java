/*
 * Room row for the richeng table. A new instance gets default values for description, category and
 * eventDate (the creation time), while title and note stay null.
 */
package com.prilania.base.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

@Entity(tableName = "richeng")
public class Schedule {
    @PrimaryKey(autoGenerate = true)
    public int eventId;

    public String title;

    public String description = "普通";

    public String category = "当天";

    public String note;

    public Date eventDate = new Date();

}
