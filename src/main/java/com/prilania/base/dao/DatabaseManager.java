/*
 * Keeps a single lazily built Room database that holds the schedule, clock-in record and watermark
 * group tables, and exposes one DAO for each table. Fields that Room cannot store directly go
 * through RecordConverters.
 */
package com.prilania.base.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.prilania.base.entity.ClockInRecord;
import com.prilania.base.entity.RecordConverters;
import com.prilania.base.entity.Schedule;
import com.prilania.base.entity.WatermarkGroup;

/**
 * The app's one Room database. Callers query on the main thread, so main-thread queries are
 * allowed.
 */
@Database(entities = {Schedule.class, ClockInRecord.class, WatermarkGroup.class}, version = 1)
@TypeConverters(RecordConverters.class)
public abstract class DatabaseManager extends RoomDatabase {
    private static DatabaseManager instance;

    // Synchronized so that two threads making the first call at once build only one database; once
    // it is built, the context argument is ignored.
    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            // Using the application context stops the singleton from holding on to whatever
            // activity was passed in.
            instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class,
                            "app_database")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    public abstract ScheduleDao getRichengDao();

    public abstract ClockInRecordDao getRecordDao();

    public abstract WatermarkDao getWatermarkDao();
}
