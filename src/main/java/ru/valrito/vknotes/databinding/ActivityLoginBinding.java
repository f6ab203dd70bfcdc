package ru.valrito.vknotes.databinding;

import android.a.l;
import android.a.u;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import ru.valrito.vknotes.R;

/**
 * Binding for the activity_login layout: the root FrameLayout and its login button.
 */
public class ActivityLoginBinding extends l {
   private static final u sBindingComponent = null;
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final Button buttonVKLogin;
   private final FrameLayout rootView;

   static {
      sViewsWithIds.put(R.id.buttonVKLogin, 1);
   }

   public ActivityLoginBinding(android.a.e bindingComponent, View root) {
      super(bindingComponent, root, 0);
      Object[] views = a(bindingComponent, root, 2, sBindingComponent, sViewsWithIds);
      this.buttonVKLogin = (Button)views[1];
      this.rootView = (FrameLayout)views[0];
      this.rootView.setTag(null);
      this.a(root);
   }

   public static ActivityLoginBinding bind(View view, android.a.e bindingComponent) {
      if("layout/activity_login_0".equals(view.getTag())) {
         return new ActivityLoginBinding(bindingComponent, view);
      } else {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      }
   }

   // This layout has no variables, so there is never anything to bind.
   @Override
   protected void b() {
   }

   @Override
   public boolean c() {
      return false;
   }
}
