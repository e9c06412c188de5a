package app.squares

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

/** Calculates on the button and on the Done key of the last field. */
class CalcClickListener(private val fragment: DifferenceOfSquaresFragment) : View.OnClickListener, TextView.OnEditorActionListener {
    override fun onClick(view: View) = fragment.submitAnswers()

    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Any other action returns false, leaving it to the default handling.
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        fragment.submitAnswers()
        return true
    }
}

typealias EditorActionListener = CalcClickListener
