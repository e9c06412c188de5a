/*
 * Binds a layout holding a root LinearLayout and two MaterialCardViews. The constructor pulls the
 * views out of the inflated tree by the ids in viewIdMap, hands the cards to the base class and
 * marks itself dirty. requestRebind then leads to executeBindings, which only clears dirtyFlags,
 * so hasPendingBindings reports true until that first pass has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.mozama.notable_products.R;

public final class FactorCardsBinding extends FactorCardsBindingBase {
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is not listed
     * and is cast to the root LinearLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.cardProductoNotable, 1);
        viewIdMap.put(R.id.cardFactorizacion, 2);
    }

    public FactorCardsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, viewIdMap));
    }

    private FactorCardsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The base constructor takes cardFactorizacion first, so slot 2 goes before slot 1,
        // matching viewIdMap.
        super(bindingComponent, view, (MaterialCardView) objArr[2], (MaterialCardView) objArr[1]);
        ((LinearLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty before requestRebind() so the first pass runs.
        synchronized (this) {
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
