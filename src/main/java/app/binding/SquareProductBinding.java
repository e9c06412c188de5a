/*
 * Binds a layout of two coefficient fields, two variable fields, three MathViews and a button
 * under a root RelativeLayout. The constructor collects them with mapBindings into a nine-slot
 * array, passes them to the base class in its parameter order, tags the root view with this
 * binding and marks itself dirty before requestRebind. executeBindings carries no expressions and
 * only clears the flag, which is what hasPendingBindings checks.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.mozama.notable_products.R;

import katex.hourglass.in.mathlib.MathView;

public final class SquareProductBinding extends SquareProductBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.textCoefAD, 1);
        viewIdMap.put(R.id.textVarAD, 2);
        viewIdMap.put(R.id.textCoefBD, 3);
        viewIdMap.put(R.id.textVarBD, 4);
        viewIdMap.put(R.id.mvFormulaD, 5);
        viewIdMap.put(R.id.mvProcedimientoD, 6);
        viewIdMap.put(R.id.mvResultadoD, 7);
        viewIdMap.put(R.id.btnCalcularF, 8);
    }

    public SquareProductBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, viewIdMap));
    }

    private SquareProductBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 8 becomes calcButton, slots 5 to 7 the MathViews, slots 1 and 3 the coefficient
        // fields, and slots 2 and 4 the variable fields.
        super(bindingComponent, view, (ExtendedFloatingActionButton) objArr[8], (MathView) objArr[5], (MathView) objArr[6], (MathView) objArr[7], (EditText) objArr[1], (EditText) objArr[3], (EditText) objArr[2], (EditText) objArr[4]);
        ((RelativeLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Setting the flag before requestRebind() marks the binding dirty, so the first pass
            // runs once the constructor finishes.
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
