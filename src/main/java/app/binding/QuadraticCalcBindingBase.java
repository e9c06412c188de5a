/*
 * Holds the quadratic calculator's views as final fields and offers inflate, which builds the
 * concrete QuadraticCalcBinding from the fragment_trinomio_cuadrado layout. Callers get the base
 * type back and reach the views through these fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.mozama.notable_products.R;

import katex.hourglass.in.mathlib.MathView;

public abstract class QuadraticCalcBindingBase extends ViewDataBinding {
    public static final int NONE;
    public final ExtendedFloatingActionButton calcButton;
    public final EditText coefAInput;
    public final EditText coefBInput;
    public final EditText coefCInput;
    public final MathView formulaView;
    public final MathView procedureView;
    public final MathView resultView;
    public final Spinner signSpinner;
    public final EditText varAInput;
    public final EditText varBInput;
    public final EditText varCInput;

    static {
        NONE = 0;
    }

    /**
     * Parameters come in a fixed order: button, three MathViews, spinner, then coefficients A to C
     * and variables A to C. Because the EditTexts share a type, swapping two of those arguments
     * would still compile but wire the wrong field.
     */
    public QuadraticCalcBindingBase(Object bindingComponent, View view, ExtendedFloatingActionButton extendedFloatingActionButton, MathView mathView, MathView mathView2, MathView mathView3, Spinner spinner, EditText editText, EditText editText2, EditText editText3, EditText editText4, EditText editText5, EditText editText6) {
        super(bindingComponent, view);

        this.calcButton = extendedFloatingActionButton;
        this.formulaView = mathView;
        this.procedureView = mathView2;
        this.resultView = mathView3;
        this.signSpinner = spinner;
        this.coefAInput = editText;
        this.coefBInput = editText2;
        this.coefCInput = editText3;
        this.varAInput = editText4;
        this.varBInput = editText5;
        this.varCInput = editText6;
    }

    /**
     * Passes a null binding component; parent supplies layout parameters, and attachToParent
     * decides whether the inflated view is added to it.
     */
    public static QuadraticCalcBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new QuadraticCalcBinding(null, inflater.inflate(R.layout.fragment_trinomio_cuadrado, parent, attachToParent));
    }
}
