/*
 * Callbacks for food list rows; every action except onLoadMore receives the row position.
 */
package ir.braderix.robinfood.adapterTools;

public interface FoodRecyclerTools {

    void onItemClick(int position);

    void onDelete(int position);

    void onLoadMore();

    void onDecrease(int position);

    void onIncrease(int position);

    void onFoodDelete(int position);
}
