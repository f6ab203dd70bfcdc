/*
 * Builds the main screen's binding. The drawer root and the navigation view are found by id, and
 * the included content layout gets a binding of its own, so its toolbar and button are reached
 * through contentMain.
 */
package ru.valrito.vknotes.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.View;

import ru.valrito.vknotes.R;

/**
 * Binding for the activity_main layout: the drawer root, the included content_main and the
 * navigation view.
 */
public class ActivityMainBinding extends ViewDataBinding {
   /**
    * No included layouts are declared here; the include is found by its id like a plain view and
    * is bound by hand in the constructor.
    */
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final ContentMainBinding contentMain;
   public final DrawerLayout drawerLayout;
   public final NavigationView navView;

   static {
      sViewsWithIds.put(R.id.contentMain, 1);
      sViewsWithIds.put(R.id.navView, 2);
   }

   public ActivityMainBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 0);
      // Three slots: the drawer root, contentMain at 1 and navView at 2. views[1] must be the
      // include's root view for ContentMainBinding.bind to accept it.
      Object[] views = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
      // The included layout's root keeps its own tag, so it binds like any other layout.
      this.contentMain = ContentMainBinding.bind((View)views[1], bindingComponent);
      this.drawerLayout = (DrawerLayout)views[0];
      this.drawerLayout.setTag(null);
      this.navView = (NavigationView)views[2];
      this.setRootTag(root);
   }

   public static ActivityMainBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
      // Throws unless the root still carries the main layout's tag.
      if("layout/activity_main_0".equals(view.getTag())) {
         return new ActivityMainBinding(bindingComponent, view);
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
