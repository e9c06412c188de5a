/*
 * Exposes the ad, tab and pager views of the factor-tabs layout as final fields, filled once by
 * the constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

public abstract class FactorTabsBindingBase extends ViewDataBinding {
    public static final int NONE;
    public final AdView adView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    static {
        NONE = 0;
    }

    /**
     * The order is ad, tabs, pager; the subclass passes slots 3, 1 and 2 to match.
     */
    public FactorTabsBindingBase(Object bindingComponent, View view, AdView adView2, TabLayout tabLayout2, ViewPager2 viewPager2) {
        super(bindingComponent, view);
        this.adView = adView2;
        this.tabLayout = tabLayout2;
        this.viewPager = viewPager2;
    }
}
