/*
 * Callbacks for shop rows; every action except onLoadMore receives the row position.
 */
package ir.braderix.robinfood.adapterTools;

public interface ShopRecyclerTools {

    void onItemClick(int position);

    void onDelete(int position);

    void onDecrease(int position);

    void onIncrease(int position);

    void onLoadMore();
}
