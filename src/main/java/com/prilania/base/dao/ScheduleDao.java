/*
 * Room access to the richeng table of Schedule rows: getAll loads every row and insert adds one.
 */
package com.prilania.base.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.prilania.base.entity.Schedule;

import java.util.List;

@Dao
public interface ScheduleDao {
    @Query("SELECT * FROM richeng")
    List<Schedule> getAll();

    @Insert
    void insert(Schedule schedule);
}
