/*
 * Hooked to the fragment's sign spinner, it hides the keyboard on every selection, then reruns
 * calculate so the shown expansion follows the new sign.
 */
package app.binomial

import android.view.View
import android.widget.AdapterView

/**
     * Recalculates when the sign changes and both terms are filled in.
     */
    class SignSpinnerListener(private val fragment: BinomialSquareFragment) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
            with(fragment) {
                hideKeyboard(this)
                // Android also reports the spinner's initial selection, so this check keeps
                // calculate from running while either term field is still empty.
                if (txtACuadrado.text.toString().isNotEmpty() && txtBCuadrado.text.toString().isNotEmpty()) {
                    calculate()
                }
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
