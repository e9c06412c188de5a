/*
 * Shows each Results it observes in the BinomialSquareFragment's formula, procedure and result
 * views, in that order.
 */
package app.observers

import androidx.lifecycle.Observer
import app.binomial.BinomialSquareFragment
import app.viewmodel.Results

class ResultObserver(private val fragment: BinomialSquareFragment) : Observer<Results> {
    override fun onChanged(results: Results) =
        results.showIn(fragment.formulaView, fragment.mvProcedimiento, fragment.mvResultadoP)
}
