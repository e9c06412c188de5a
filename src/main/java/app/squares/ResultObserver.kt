/*
 * Shows each observed Results in the formula, procedure and result views of the
 * DifferenceOfSquaresFragment's binding.
 */
package app.squares

import androidx.lifecycle.Observer
import app.viewmodel.Results

class ResultObserver(private val fragment: DifferenceOfSquaresFragment) : Observer<Results> {
    override fun onChanged(results: Results) = with(fragment.binding) {
        results.showIn(formulaView, procedureView, resultView)
    }
}
