/*
 * Binds the quadratic calculator layout: three coefficient fields, three variable fields, one sign
 * spinner, three MathViews for formula, procedure and result, and a button, all under a root
 * RelativeLayout. mapBindings fills a twelve-slot array keyed by viewIdMap. The constructor
 * reorders those slots into the base class's parameter order, then tags the root and requests the
 * first rebind. executeBindings only clears dirtyFlags, so hasPendingBindings is true only until
 * that pass runs.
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

import katex.hourglass.in.mathlib.MathView;

public final class QuadraticCalcBinding extends QuadraticCalcBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.textCoefA, 1);
        viewIdMap.put(R.id.textVarA, 2);
        viewIdMap.put(R.id.spinSigno1, 3);
        viewIdMap.put(R.id.textCoefB, 4);
        viewIdMap.put(R.id.textVarB, 5);
        viewIdMap.put(R.id.textCoefC, 6);
        viewIdMap.put(R.id.textVarC, 7);
        viewIdMap.put(R.id.mvFormula, 8);
        viewIdMap.put(R.id.mvProcedimiento, 9);
        viewIdMap.put(R.id.mvResultado, 10);
        viewIdMap.put(R.id.btnCalcularF, 11);
    }

    public QuadraticCalcBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, viewIdMap));
    }

    private QuadraticCalcBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots are reordered to match the base constructor: slot 11 becomes calcButton, slots 8
        // to 10 the three MathViews, slot 3 the spinner, slots 1, 4 and 6 the coefficient fields,
        // and slots 2, 5 and 7 the variable fields.
        super(bindingComponent, view, (ExtendedFloatingActionButton) objArr[11], (MathView) objArr[8], (MathView) objArr[9], (MathView) objArr[10], (Spinner) objArr[3], (EditText) objArr[1], (EditText) objArr[4], (EditText) objArr[6], (EditText) objArr[2], (EditText) objArr[5], (EditText) objArr[7]);
        ((RelativeLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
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
