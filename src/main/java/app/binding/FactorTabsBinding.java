/*
 * Binds a layout with a tab strip, a ViewPager2 and an AdView inside a root RelativeLayout. The
 * constructor collects the four views through mapBindings and viewIdMap, passes the ad, tabs and
 * pager to the base class, and flags itself dirty before requestRebind. Its executeBindings binds
 * no values; it only resets dirtyFlags to 0, the state that hasPendingBindings tests.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.mozama.notable_products.R;

public final class FactorTabsBinding extends FactorTabsBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1 from the initializer, is set to 1 in the constructor and drops to 0 after the
     * first executeBindings; any nonzero value means a pass is pending.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.tabViewFactorizacion, 1);
        viewIdMap.put(R.id.viewPageFactorizacion, 2);
        viewIdMap.put(R.id.adFactorizacion, 3);
    }

    public FactorTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, viewIdMap));
    }

    private FactorTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (AdView) objArr[3], (TabLayout) objArr[1], (ViewPager2) objArr[2]);
        ((RelativeLayout) objArr[0]).setTag(null);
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
