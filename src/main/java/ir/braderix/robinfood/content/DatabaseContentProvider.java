/*
 * Gives ActiveAndroid, through its content provider, a configuration that registers MaterialsDB
 * and OrderItemDB as model classes.
 */
package ir.braderix.robinfood.content;

import com.activeandroid.Configuration;
import com.activeandroid.content.ContentProvider;

import ir.braderix.robinfood.models.MaterialsDB;
import ir.braderix.robinfood.models.OrderItemDB;

public class DatabaseContentProvider extends ContentProvider {

    @Override
    protected Configuration getConfiguration() {
        // With no context attached no builder can be made, so null is returned instead.
        if (getContext() == null) return null;
        final Configuration.Builder builder = new Configuration.Builder(getContext());
        builder.addModelClass(MaterialsDB.class);
        builder.addModelClass(OrderItemDB.class);
        return builder.create();
    }
}
