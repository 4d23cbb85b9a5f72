/*
 * Minimal list callbacks: a row click by position and a load-more request.
 */
package ir.braderix.robinfood.adapterTools;

public interface GeneralRecyclerTools {
    void onItemClick(int position);

    void onLoadMore();
}
