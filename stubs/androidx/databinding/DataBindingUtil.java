/** Stand-in for the androidx data-binding runtime (not served): DataBindingUtil. */
package androidx.databinding;

import android.app.Activity;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Builds a layout's binding the way generated code would: the layout entry name (activity_pic_filter)
 * names the class {@code <resource package>.databinding.ActivityPicFilterBindingImpl}; the views whose ids
 * its one static SparseIntArray holds fill its public constructor after the component (null) and the root,
 * each parameter taking the lowest unused id whose view is of the parameter's class.
 */
public class DataBindingUtil {

    /** Sets the layout as the activity's content and binds it. */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        View root = content.getChildAt(content.getChildCount() - 1);
        return bind(root, layoutId);
    }

    /** Inflates the layout (attaching it when asked) and binds it. */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root, layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        Resources res = root.getResources();
        String className = res.getResourcePackageName(layoutId) + ".databinding."
                + camel(res.getResourceEntryName(layoutId)) + "BindingImpl";
        try {
            Class<?> impl = Class.forName(className, true, DataBindingUtil.class.getClassLoader());
            SparseIntArray map = null;
            for (Field f : impl.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == SparseIntArray.class) {
                    f.setAccessible(true);
                    map = (SparseIntArray) f.get(null);
                    break;
                }
            }
            Constructor<?> ctor = impl.getConstructors()[0];
            Class<?>[] types = ctor.getParameterTypes();
            Object[] args = new Object[types.length];
            args[1] = root;
            boolean[] used = new boolean[map == null ? 0 : map.size()];
            for (int k = 2; k < types.length; k++) {
                if (types[k] == int.class) {
                    args[k] = 0;
                    continue;
                }
                // Generated fields run in the order of their ids: take the lowest unused id whose view has the type.
                for (int i = 0; i < used.length; i++) {
                    View v = used[i] ? null : root.findViewById(map.keyAt(i));
                    if (v != null && v.getClass() == types[k]) {
                        args[k] = v;
                        used[i] = true;
                        break;
                    }
                }
            }
            return (T) ctor.newInstance(args);
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            throw new IllegalStateException("Cannot bind layout " + className, e);
        }
    }

    /** activity_pic_filter -> ActivityPicFilter. */
    private static String camel(String name) {
        StringBuilder sb = new StringBuilder();
        boolean up = true;
        for (char c : name.toCharArray()) {
            if (c == '_') {
                up = true;
            } else {
                sb.append(up ? Character.toUpperCase(c) : c);
                up = false;
            }
        }
        return sb.toString();
    }
}
