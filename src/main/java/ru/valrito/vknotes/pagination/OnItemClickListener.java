/*
 * Callback for taps and long presses on a list item, passing the item's view and its position.
 */
package ru.valrito.vknotes.pagination;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);

}
