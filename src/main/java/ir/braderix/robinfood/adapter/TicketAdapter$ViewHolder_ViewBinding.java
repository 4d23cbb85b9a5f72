/*
 * Finds the status TextView of a ticket row for TicketAdapter.ViewHolder and clears it on unbind,
 * which throws if called twice.
 */
package ir.braderix.robinfood.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.braderix.robinfood.R;

public class TicketAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TicketAdapter.ViewHolder target;

    public TicketAdapter$ViewHolder_ViewBinding(TicketAdapter.ViewHolder target, View source) {
        this.target = target;


        // Fails at once if textView30 is missing or is not a TextView.
        target.statusText = Utils.findRequiredViewAsType(source, R.id.textView30, "field \'statusText\'", TextView.class);
    }

    @Override
    public void unbind() {
        TicketAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusText = null;
    }
}
