// Stand-in for the data binding runtime: mapBindings maps the views of a layout to slots,
// requestRebind runs the pending bindings.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private final View root;

    protected ViewDataBinding(Object bindingComponent, View root) {
        this.root = root;
    }

    /** The root in slot 0, and each view whose id idToSlot maps in its slot. */
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int count, SparseIntArray idToSlot) {
        Object[] views = new Object[count];
        views[0] = root;
        collect(root, idToSlot, views);
        return views;
    }

    private static void collect(View view, SparseIntArray idToSlot, Object[] views) {
        int slot = idToSlot.get(view.getId(), -1);
        if (slot > 0) {
            views[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), idToSlot, views);
            }
        }
    }

    /** Runs the pending bindings, if any. */
    public void requestRebind() {
        // Binds at once here; the library instead schedules the rebind for the next frame.
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public View getRoot() {
        return root;
    }
}
