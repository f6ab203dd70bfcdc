/*
 * Binds the content layout that the main layout includes and exposes its toolbar and floating
 * action button. ActivityMainBinding builds it by calling bind on the included root. The layout
 * has no variables, so the views are found once and never rebound.
 */
package ru.valrito.vknotes.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Toolbar;

import ru.valrito.vknotes.R;

/**
 * Binding for the content_main layout, included by activity_main: the toolbar and the button.
 * The contentFrame in it is reached by id through the fragment transactions.
 */
public class ContentMainBinding extends ViewDataBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final FloatingActionButton fab;
   private final CoordinatorLayout rootView;
   public final Toolbar toolbar;

   static {
      sViewsWithIds.put(R.id.toolbar, 1);
      sViewsWithIds.put(R.id.fab, 2);
   }

   public ContentMainBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 0);
      // Three slots: the coordinator root, then the toolbar at 1 and the fab at 2, as the static
      // block maps them.
      Object[] views = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
      this.fab = (FloatingActionButton)views[2];
      this.rootView = (CoordinatorLayout)views[0];
      this.rootView.setTag(null);
      this.toolbar = (Toolbar)views[1];
      this.setRootTag(root);
   }

   public static ContentMainBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
      // The included root must still carry this layout's tag when the main binding is built, or
      // building that binding throws here.
      if("layout/content_main_0".equals(view.getTag())) {
         return new ContentMainBinding(bindingComponent, view);
      } else {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      }
   }

   // This layout has no variables, so there is never anything to bind.
   @Override
   protected void executeBindings() {
   }

   @Override
   public boolean hasPendingBindings() {
      return false;
   }
}
