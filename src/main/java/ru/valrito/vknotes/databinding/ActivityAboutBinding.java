/*
 * Binds the about layout's views once, when the binding is built, and exposes the toolbar and
 * version text as fields. The layout has no variables, so nothing is ever rebound after
 * construction.
 */
package ru.valrito.vknotes.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import ru.valrito.vknotes.R;

/**
 * Binding for the activity_about layout: the toolbar and the version text.
 */
public class ActivityAboutBinding extends ViewDataBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for the
    * root.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private final LinearLayout rootView;
   public final TextView textViewAppVersion;
   public final Toolbar toolbar;

   static {
      sViewsWithIds.put(R.id.toolbar, 1);
      sViewsWithIds.put(R.id.textViewAppVersion, 2);
   }

   public ActivityAboutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 0);
      // Three slots: the root plus the two ids above. The root's layout tag is cleared once its
      // views are found, and setRootTag then ties this binding to the root view.
      Object[] views = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
      this.rootView = (LinearLayout)views[0];
      this.rootView.setTag(null);
      this.textViewAppVersion = (TextView)views[2];
      this.toolbar = (Toolbar)views[1];
      this.setRootTag(root);
   }

   public static ActivityAboutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
      // Only a view tagged with this layout is accepted; any other tag, including null, throws
      // instead of casting the wrong views.
      if("layout/activity_about_0".equals(view.getTag())) {
         return new ActivityAboutBinding(bindingComponent, view);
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
