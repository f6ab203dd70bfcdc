/*
 * Finds the login layout's button by id once, when the binding is built. The layout has no
 * variables, so no binding pass ever does any work.
 */
package ru.valrito.vknotes.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import ru.valrito.vknotes.R;

/**
 * Binding for the activity_login layout: the root FrameLayout and its login button.
 */
public class ActivityLoginBinding extends ViewDataBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final Button buttonVKLogin;
   private final FrameLayout rootView;

   static {
      // The button takes slot 1 of the mapped array; slot 0 is the FrameLayout root.
      sViewsWithIds.put(R.id.buttonVKLogin, 1);
   }

   public ActivityLoginBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 0);
      // Two slots, root and button, so views[1] is the button wherever it sits in the tree.
      Object[] views = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
      this.buttonVKLogin = (Button)views[1];
      this.rootView = (FrameLayout)views[0];
      this.rootView.setTag(null);
      this.setRootTag(root);
   }

   public static ActivityLoginBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
      // A view whose tag is missing or belongs to another layout makes bind throw.
      if("layout/activity_login_0".equals(view.getTag())) {
         return new ActivityLoginBinding(bindingComponent, view);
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
