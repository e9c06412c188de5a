/*
 * Adds nothing to ViewDataBinding; subclasses pass the component and root view straight through.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBindingBase extends ViewDataBinding {
    public PlainBindingBase(Object bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
