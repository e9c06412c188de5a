package app.squares

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

/** Solves on the button and on the Done key of the last field. */
class ClickHandler(private val fragment: TrinomioFragment) : View.OnClickListener, TextView.OnEditorActionListener {
    override fun onClick(view: View) {
        // Hides the keyboard first and then solves; the Done key takes this same path.
        fragment.hideKeyboard(fragment)
        fragment.solve()
    }

    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Any other action returns false, leaving it to the default handling.
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        onClick(view)
        return true
    }
}

typealias EditorActionHandler = ClickHandler
