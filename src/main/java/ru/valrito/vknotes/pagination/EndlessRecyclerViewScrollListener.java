/*
 * Pages a list shown by a LinearLayoutManager. A subclass implements onLoadMore, which is called
 * with pages 1, 2, 3 and so on as the user scrolls near the end. After each request, no further
 * request is made until the item count grows, so each page is asked for once.
 */
package ru.valrito.vknotes.pagination;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
   private int currentPage = 0;
   private int firstVisibleItem;
   private final LinearLayoutManager layoutManager;
   /**
    * Starts true, so nothing is requested until the first items arrive and the count rises above
    * 0.
    */
   private boolean loading = true;
   private int previousTotalItemCount = 0;
   private int totalItemCount;
   private int visibleItemCount;
   private final int visibleThreshold = 10;


   public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager) {
      this.layoutManager = layoutManager;
   }

   public abstract void onLoadMore(int page);

   // Called on scroll; requests the next page once the end of the list comes near.
   @Override
   public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);
      this.visibleItemCount = recyclerView.getChildCount();
      this.totalItemCount = this.layoutManager.getItemCount();
      this.firstVisibleItem = this.layoutManager.findFirstVisibleItemPosition();
      // A larger item count means the requested page has arrived. If a load adds no items, the
      // flag stays set and no later page is requested.
      if(this.loading && this.totalItemCount > this.previousTotalItemCount) {
         this.loading = false;
         this.previousTotalItemCount = this.totalItemCount;
      }

      // Example: with 50 items, 8 visible and the first visible at 33, 50 - 8 = 42 is at most 33 +
      // 10 = 43, so the next page is requested.
      if(!this.loading && this.totalItemCount - this.visibleItemCount <= this.firstVisibleItem + this.visibleThreshold) {
         ++this.currentPage;
         this.onLoadMore(this.currentPage);
         this.loading = true;
      }

   }
}
