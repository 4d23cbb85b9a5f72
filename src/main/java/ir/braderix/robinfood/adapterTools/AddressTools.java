/*
 * Callbacks for address rows; every action except onLoadMore receives the row position.
 */
package ir.braderix.robinfood.adapterTools;

public interface AddressTools {

    void onSelect(int position);

    void onDelete(int position);

    void onEdit(int position);

    void onLoadMore();
}
