/*
 * Holds the two-term calculator's views as final fields and provides inflate, which inflates
 * fragment_diferencia_cuadrados and wraps it in a SquareProductBinding returned under this base
 * type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.mozama.notable_products.R;

import katex.hourglass.in.mathlib.MathView;

public abstract class SquareProductBindingBase extends ViewDataBinding {
    public static final int NONE;
    public final ExtendedFloatingActionButton calcButton;
    public final EditText coefAInput;
    public final EditText coefBInput;
    public final MathView formulaView;
    public final MathView procedureView;
    public final MathView resultView;
    public final EditText varAInput;
    public final EditText varBInput;

    static {
        NONE = 0;
    }

    /**
     * After the button and the three MathViews come coefficient A, coefficient B, variable A and
     * variable B, not the interleaved order of the view ids. The EditTexts share a type, so a
     * swapped argument still compiles.
     */
    public SquareProductBindingBase(Object bindingComponent, View view, ExtendedFloatingActionButton extendedFloatingActionButton, MathView mathView, MathView mathView2, MathView mathView3, EditText editText, EditText editText2, EditText editText3, EditText editText4) {
        super(bindingComponent, view);
        this.calcButton = extendedFloatingActionButton;
        this.formulaView = mathView;
        this.procedureView = mathView2;
        this.resultView = mathView3;
        this.coefAInput = editText;
        this.coefBInput = editText2;
        this.varAInput = editText3;
        this.varBInput = editText4;
    }

    /**
     * The binding component is null; attachToParent is handed to LayoutInflater unchanged.
     */
    public static SquareProductBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new SquareProductBinding(null, inflater.inflate(R.layout.fragment_diferencia_cuadrados, parent, attachToParent));
    }
}
