/*
 * Keeps the layout's two card views as final fields, set once from what the subclass looked up.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class FactorCardsBindingBase extends ViewDataBinding {
    /**
     * Assigned in a static block rather than at the declaration, so it is not a compile-time
     * constant.
     */
    public static final int NONE;
    public final MaterialCardView cardFactorizacion;
    public final MaterialCardView cardProductoNotable;

    static {
        NONE = 0;
    }

    public FactorCardsBindingBase(Object bindingComponent, View view, MaterialCardView materialCardView, MaterialCardView materialCardView2) {
        super(bindingComponent, view);
        this.cardFactorizacion = materialCardView;
        this.cardProductoNotable = materialCardView2;
    }
}
