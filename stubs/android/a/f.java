package android.a;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for the data binding library's DataBindingUtil. */
public class f {

    public static e a() {
        return null;
    }

    public static <T extends l> T a(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                    boolean attachToParent, e bindingComponent) {
        final View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    public static <T extends l> T a(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        final ViewGroup content = activity.findViewById(android.R.id.content);
        return a(content.getChildAt(content.getChildCount() - 1));
    }

    /**
     * The binding of a bound root; otherwise the root's tag "layout/name_0" names the class
     * (package).databinding.NameBinding, whose bind(View, e) binds it.
     */
    @SuppressWarnings("unchecked")
    public static <T extends l> T a(View root) {
        final l bound = l.BOUND.get(root);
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
                    .getMethod("bind", View.class, e.class).invoke(null, root, a());
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException("no binding for " + tag, ex);
        }
    }
}
