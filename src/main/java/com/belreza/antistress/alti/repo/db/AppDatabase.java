/*
 * Room database whose single DAO, an ExerciseDao, is reached through getDao.
 */
package com.belreza.antistress.alti.repo.db;

import androidx.room.RoomDatabase;

import app.exercise.data.ExerciseDao;

public abstract class AppDatabase extends RoomDatabase {

    public abstract ExerciseDao getDao();

}
