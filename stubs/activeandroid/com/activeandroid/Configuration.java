// Stand-in for ActiveAndroid's Configuration (com.activeandroid), which no registry serves; written from the callers.
package com.activeandroid;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** The context and the model classes whose tables ActiveAndroid creates. */
public class Configuration {
    final Context context;
    final List<Class<? extends Model>> modelClasses;

    private Configuration(Context context, List<Class<? extends Model>> modelClasses) {
        this.context = context;
        this.modelClasses = modelClasses;
    }

    public static class Builder {
        private final Context context;
        private final List<Class<? extends Model>> modelClasses = new ArrayList<>();

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder addModelClass(Class<? extends Model> modelClass) {
            modelClasses.add(modelClass);
            return this;
        }

        public Configuration create() {
            // Real ActiveAndroid scans for models when none are added.
            return new Configuration(context, new ArrayList<>(modelClasses));
        }
    }
}
