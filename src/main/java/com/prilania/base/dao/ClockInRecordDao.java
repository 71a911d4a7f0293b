/*
 * Room queries for clock-in records: one returns every record whose classify_name column equals
 * the argument, and the other inserts a single record.
 */
package com.prilania.base.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.prilania.base.entity.ClockInRecord;

import java.util.List;

@Dao
public interface ClockInRecordDao {
    @Query("SELECT * FROM clock_in_record WHERE classify_name = :classifyName")
    List<ClockInRecord> findByClassify(String classifyName);

    @Insert
    void insert(ClockInRecord record);
}
