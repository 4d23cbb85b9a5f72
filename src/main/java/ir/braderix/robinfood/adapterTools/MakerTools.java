/*
 * Callbacks for row actions, including quantity changes and value choices, each receiving the row
 * position.
 */
package ir.braderix.robinfood.adapterTools;

public interface MakerTools {
    void onItemClick(int position);

    void onDelete(int position);

    void onDecrease(int position);

    void onIncrease(int position);

    void onFoodDelete(int position);

    void onNormalValue(int position);

    void onHighValue(int position);
}
