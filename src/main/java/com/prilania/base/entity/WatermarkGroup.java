/*
 * Room row for the watermark table: a named group holding two lists of WatermarkMark, which are
 * stored through a converter such as the marks pair in RecordConverters.
 */
package com.prilania.base.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Entity(tableName = "watermark")
public class WatermarkGroup implements Serializable {
    @PrimaryKey(autoGenerate = false)
    public Long groupId;

    @ColumnInfo(name = "group_name")
    public String groupName;

    @ColumnInfo(name = "available_mark")
    public List<WatermarkMark> availableMarks = new ArrayList<>();

    @ColumnInfo(name = "added_mark")
    public List<WatermarkMark> addedMarks = new ArrayList<>();

    public WatermarkGroup(String groupName) {
        this.groupName = groupName;
    }
}
