// Stand-in for ActiveAndroid's Select (com.activeandroid.query), which no registry serves; written from the callers.
package com.activeandroid.query;

import com.activeandroid.Model;

/** Starts "SELECT * FROM table ...". */
public final class Select {
    public From from(Class<? extends Model> table) {
        return new From(table, false);
    }
}
