// Stand-in for ActiveAndroid's Delete (com.activeandroid.query), which no registry serves; written from the callers.
package com.activeandroid.query;

import com.activeandroid.Model;

/** Starts "DELETE FROM table ...". */
public final class Delete {
    public From from(Class<? extends Model> table) {
        return new From(table, true);
    }
}
