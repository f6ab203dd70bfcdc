/*
 * Returns a layout's binding, either from ViewDataBinding.BOUND or by reflection from the root's
 * layout tag.
 */
package android.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for the data binding library's DataBindingUtil. */
public class DataBindingUtil {

    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    /**
     * bindingComponent is ignored because bind passes getDefaultComponent(), while the library
     * hands the given component to the binding.
     */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                    boolean attachToParent, DataBindingComponent bindingComponent) {
        final View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        final ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(content.getChildAt(content.getChildCount() - 1));
    }

    /**
     * The binding of a bound root; otherwise the root's tag "layout/name_0" names the class
     * (package).databinding.NameBinding, whose bind(View, DataBindingComponent) binds it.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        final ViewDataBinding bound = ViewDataBinding.BOUND.get(root);
        if (bound != null) {
            return (T) bound;
        }
        final String tag = (String) root.getTag();
        final String layout = tag.substring("layout/".length(), tag.lastIndexOf('_'));
        final StringBuilder name = new StringBuilder(root.getContext().getPackageName())
                .append(".databinding.");
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            return (T) Class.forName(name.append("Binding").toString())
                    .getMethod("bind", View.class, DataBindingComponent.class).invoke(null, root, getDefaultComponent());
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException("no binding for " + tag, ex);
        }
    }
}
