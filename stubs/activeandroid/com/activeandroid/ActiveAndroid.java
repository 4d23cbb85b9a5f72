// Stand-in for ActiveAndroid (com.activeandroid), which no registry serves; written from the callers.
package com.activeandroid;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Opens the database "Application.db" and creates one table per configured model class. */
public final class ActiveAndroid {
    private static SQLiteOpenHelper helper;

    private ActiveAndroid() {
    }

    public static synchronized void initialize(Configuration configuration) {
        // A new configuration (a new application, as in each Robolectric test) replaces the old one.
        if (helper != null) {
            helper.close();
        }
        // Real ActiveAndroid ignores a repeat initialize and keeps its first setup.
        helper = new SQLiteOpenHelper(configuration.context, "Application.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (Class<? extends Model> modelClass : configuration.modelClasses) {
                    db.execSQL(Model.createTableSql(modelClass));
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static synchronized SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }
}
