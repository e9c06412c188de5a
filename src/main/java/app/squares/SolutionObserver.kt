/*
 * Shows each observed Results in the formula, procedure and result views of the TrinomioFragment's
 * binding.
 */
package app.squares

import androidx.lifecycle.Observer
import app.viewmodel.Results

class SolutionObserver(private val fragment: TrinomioFragment) : Observer<Results> {
    override fun onChanged(results: Results) = with(fragment.binding) {
        results.showIn(formulaView, procedureView, resultView)
    }
}
