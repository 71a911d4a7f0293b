/*
 * Room row for the clock_in_record table, holding an image path and a title for each entry, with
 * the creation time stamped when the object is built.
 */
package com.prilania.base.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

@Entity(tableName = "clock_in_record")
public class ClockInRecord {
    /**
     * Left at 0 so that Room assigns the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int recordId;
    @ColumnInfo(name = "image_file_path")
    public String imagePath;
    public String title;

    @ColumnInfo(name = "classify_name")
    public String classifyName;
    public Date createdTime;

    public ClockInRecord(String imagePath, String title) {
        this.imagePath = imagePath;
        this.title = title;
        createdTime = new Date();
    }
}
