/*
 * Room access to the watermark table: loads every WatermarkGroup, inserts a whole list in one
 * call, and updates a single group matched by its primary key.
 */
package com.prilania.base.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.prilania.base.entity.WatermarkGroup;

import java.util.List;

@Dao
public interface WatermarkDao {
    @Query("SELECT * FROM watermark")
    List<WatermarkGroup> getAll();

    @Insert
    void insertAll(List<WatermarkGroup> groups);

    @Update
    void update(WatermarkGroup group);
}
