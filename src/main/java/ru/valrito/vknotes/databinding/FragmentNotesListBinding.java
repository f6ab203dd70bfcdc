/*
 * Exposes the notes-list layout's root LinearLayout, empty-state TextView, SwipeRefreshLayout and
 * RecyclerView as fields, so callers reach them without lookups. A binding comes either from
 * inflate(), which goes through DataBindingUtil, or from bind() on a view already inflated with
 * the expected layout tag. Both paths end in the constructor, which maps the views, tags the root
 * and marks bindings pending. The dirty-flag word is shared by the constructor, invalidateAll,
 * hasPendingBindings and executeBindings, and every access to it after construction holds this
 * object's monitor.
 */
package ru.valrito.vknotes.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.valrito.vknotes.R;

public class FragmentNotesListBinding extends ViewDataBinding {
   /**
    * The layout has no included layouts, so null is passed to mapBindings.
    */
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final TextView emptyView;
   private long mDirtyFlags;
   public final RecyclerView recyclerViewNotes;
   private final LinearLayout rootView;
   public final SwipeRefreshLayout swipeRefreshLayout;

   static {
      // The numbers are slots in the array returned by mapBindings, and they must match the
      // indices cast in the constructor. Slot 0 is the root, which is found by its layout tag
      // rather than by an id.
      sViewsWithIds.put(R.id.emptyView, 1);
      sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
      sViewsWithIds.put(R.id.recyclerViewNotes, 3);
   }

   public FragmentNotesListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 0);
      // With all bits set, hasPendingBindings() reports pending work until the first run clears the flags.
      this.mDirtyFlags = -1L;
      // The 4 is the slot count: the root plus the three id views.
      Object[] views = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
      this.emptyView = (TextView)views[1];
      this.rootView = (LinearLayout)views[0];
      // Clears the layout tag that mapBindings read; setRootTag then records this binding on the
      // root view.
      this.rootView.setTag(null);
      this.recyclerViewNotes = (RecyclerView)views[3];
      this.swipeRefreshLayout = (SwipeRefreshLayout)views[2];
      this.setRootTag(root);
      this.invalidateAll();
   }

   public static FragmentNotesListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
      // Only a view carrying the exact layout tag is accepted; any other tag, including null,
      // throws.
      if("layout/fragment_notes_list_0".equals(view.getTag())) {
         return new FragmentNotesListBinding(bindingComponent, view);
      } else {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      }
   }

   public static FragmentNotesListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // Same as the four-argument form, using android.databinding.DataBindingUtil.getDefaultComponent() as the component.
      return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
   }

   public static FragmentNotesListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
      // The cast holds because DataBindingUtil picks the binding class from the layout id.
      return (FragmentNotesListBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_notes_list, root, attachToRoot, bindingComponent);
   }

   // Runs the pending bindings; this layout has no variables, so only the dirty flags are cleared.
   @Override
   protected void executeBindings() {
      // Holding the monitor makes the read and the clear one step against invalidateAll and
      // hasPendingBindings.
      synchronized(this) {
         long dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
   }

   // Reports whether bindings are still pending.
   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         boolean hasPending;
         if(this.mDirtyFlags != 0L) {
            hasPending = true;
         } else {
            hasPending = false;
         }
         return hasPending;
      }
   }

   public void invalidateAll() {
      synchronized(this) {
         // Only bit 0 is used. Any non-zero value makes hasPendingBindings() report pending work.
         this.mDirtyFlags = 1L;
      }

      // Schedules executeBindings to run later instead of running it here.
      this.requestRebind();
   }
}
