/*
 * Binds a calculator form of coefficient and variable text fields, two sign spinners and a button
 * inside a root RelativeLayout. Unlike the other bindings here, it extends PlainBindingBase, which
 * holds no view fields. After linking itself to the root view, it marks itself dirty and calls
 * requestRebind; executeBindings only clears the flag that hasPendingBindings reads.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.mozama.notable_products.R;

public final class LinearCalcBinding extends PlainBindingBase {
    /**
     * Gives each of the eight form views a slot from 1 to 8 in the nine-slot array that
     * mapBindings fills; slot 0 is not listed and is cast to RelativeLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.textVarAF, 1);
        viewIdMap.put(R.id.spinSigno1F, 2);
        viewIdMap.put(R.id.textCoefBF, 3);
        viewIdMap.put(R.id.textVarBF, 4);
        viewIdMap.put(R.id.spinSigno2F, 5);
        viewIdMap.put(R.id.textCoefCF, 6);
        viewIdMap.put(R.id.textVarCF, 7);
        viewIdMap.put(R.id.btnCalcular, 8);
    }

    public LinearCalcBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, viewIdMap));
    }

    private LinearCalcBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view);
        // Each cast throws ClassCastException if the layout's view at that id has another type, so
        // the layout and these casts must change together.
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) objArr[8];
        Spinner spinner = (Spinner) objArr[2];
        Spinner spinner2 = (Spinner) objArr[5];
        EditText editText = (EditText) objArr[3];
        EditText editText2 = (EditText) objArr[6];
        EditText editText3 = (EditText) objArr[1];
        EditText editText4 = (EditText) objArr[4];
        EditText editText5 = (EditText) objArr[7];
        ((RelativeLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Uses the binding's own lock, as executeBindings and hasPendingBindings do, so the flag
        // is read and written consistently.
        synchronized (this) {
            // Marks the binding dirty before requestRebind() so the first pass runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long flags = this.dirtyFlags;
            if (flags != 0L) {
                return true;
            }
            return false;
        }
    }
}
