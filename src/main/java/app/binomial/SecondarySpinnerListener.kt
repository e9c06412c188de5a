package app.binomial

import android.view.View
import android.widget.AdapterView

/**
     * Recalculates when the sign changes and the inputs are filled in.
     */
    class SecondarySpinnerListener(
        private val fragment: NotableProductsFragment
    ) : AdapterView.OnItemSelectedListener {

        override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            fragment.hideKeyboard(fragment)

            with(fragment) {
                // Solving is skipped until the inputs are filled in, so changing the sign on an
                // incomplete form only hides the keyboard.
                if (areInputsFilled()) {
                    solveEquation()
                }
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            // No action required when nothing is selected
        }
    }
