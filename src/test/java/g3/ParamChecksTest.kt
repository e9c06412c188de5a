/*
 * Robolectric tests for the input checks of ParamChecks, run against text fields in a real
 * activity. Accepted inputs are expected to give true. Failing ones go through fails, which
 * expects false, a given toast text or none, and focus moved onto the field. The last tests cover
 * term parsing, whitespace removal and slash normalization, which read or edit the text without a
 * toast.
 */
package g3

import android.util.Rational
import android.widget.EditText
import com.google.android.material.textfield.TextInputEditText
import com.mozama.notable_products.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ParamChecksTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own activity and
     * ParamChecks.
     */
    private val activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
    private val checks = ParamChecks()
    private fun field(text: String) = TextInputEditText(activity).apply {
        setText(text)
        // Setting the field as the content view attaches it to the window, which it needs before
        // it can take focus.
        activity.setContentView(this)
    }
    /**
     * Text of the latest toast since the last reset, or null when none was shown.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()
    private fun string(id: Int) = activity.getString(id)

    /** Runs a failing check: it returns false, shows the toast and focuses the field. */
    private fun fails(expectedToast: String?, text: String, check: (EditText) -> Boolean) {
        // The reset keeps a toast from an earlier call from meeting the expectation. Clearing
        // focus makes the final hasFocus prove that the check itself focused the field.
        ShadowToast.reset()
        val field = field(text)
        field.clearFocus()
        assertFalse(text, check(field))
        assertEquals(text, expectedToast, toast())
        assertTrue(text, field.hasFocus())
    }

    @Test
    fun validateFormat() {
        // A negative fraction, a comma decimal, a decimal with a variable and a lone variable all
        // pass. A double slash does not.
        for (text in listOf("-3/4", "2,5", "1.5x", "x")) assertTrue(text, checks.validateFormat(field(text), activity, "a"))
        fails(string(R.string.err_formato), "1//2") { checks.validateFormat(it as TextInputEditText, activity, "a") }
        // The third argument names the field in the empty-value message, after a space.
        fails(string(R.string.err_valor_null) + " b", "") { checks.validateFormat(it as TextInputEditText, activity, "b") }
    }

    @Test
    fun validateVariable() {
        assertTrue(checks.validateVariable(field("xy"), activity, "a", true))
        fails(string(R.string.err_variable), "X") { checks.validateVariable(it, activity, "a", true) }
        fails(string(R.string.err_valor_null) + " a", "") { checks.validateVariable(it, activity, "a", true) }
        // With the flag false, an empty field still fails and gets focus, but no toast is shown.
        fails(null, "") { checks.validateVariable(it, activity, "a", false) }
    }

    @Test
    fun validateRationalAndRationalInput() {
        // A negative denominator is accepted, as are a decimal and an integer.
        for (text in listOf("3/-4", "2.5", "7")) assertTrue(checks.validateRational(field(text), text, activity, true))
        fails(string(R.string.err_fraccion), "3/") { checks.validateRational(it, "3/", activity, true) }
        fails(string(R.string.err_caracteres), "a") { checks.validateRational(it, "a", activity, true) }
        // A decimal numerator is not accepted in a fraction. With the flag false it fails without
        // a toast.
        fails(null, "1.5/2") { checks.validateRational(it, "1.5/2", activity, false) }
        assertTrue(checks.validateRationalInput(field("1/2"), "1/2", activity))
        fails(string(R.string.err_fraccion), "1.5/2") { checks.validateRationalInput(it as TextInputEditText, "1.5/2", activity) }
        fails(string(R.string.err_caracteres), "b") { checks.validateRationalInput(it as TextInputEditText, "b", activity) }
    }

    @Test
    fun validateFractionField() {
        assertTrue(ParamChecks.validateFractionField(checks, field("12/5"), activity, true))
        // An empty field passes when the flag is false.
        assertTrue(ParamChecks.validateFractionField(checks, field(""), activity, false))
        // -1 is rejected here with err_formato_2, though validateRational accepted a negative
        // denominator.
        fails(string(R.string.err_formato_2), "-1") { ParamChecks.validateFractionField(checks, it, activity, true) }
        // The expected message ends in a space with no field name after it.
        fails(string(R.string.err_valor_null) + " ", "") { ParamChecks.validateFractionField(checks, it, activity, true) }
    }

    @Test
    fun checkExactRoot() {
        assertTrue(checks.checkExactRoot(Rational(9, 4), field("9/4"), activity))
        // 9/4 is (3/2)^2, an exact root. 2/9 is not, since 2 is not a square.
        fails(string(R.string.err_raiz_exacta), "2/9") { checks.checkExactRoot(Rational(2, 9), it, activity) }
    }

    @Test
    fun parseTermAndWhitespace() {
        // A lone sign gives coefficient -1, a comma becomes a dot, and a constant has an empty
        // variable.
        val terms = listOf("3x", "-x", "2,5y", "7").map { checks.parseTerm(it) }
        assertEquals(listOf(mapOf("coef" to "3", "var" to "x"), mapOf("coef" to "-1", "var" to "x"),
            mapOf("coef" to "2.5", "var" to "y"), mapOf("coef" to "7", "var" to "")), terms)
        // Spaces and tabs anywhere in the text are removed.
        assertEquals("1/2", checks.removeWhitespace(" 1 /\t2 "))
    }

    @Test
    fun normalizeSlashes() {
        // A second slash and a trailing minus are dropped. A leading minus and a single trailing
        // slash stay, and the dot in 1.5/ is removed.
        for ((typed, kept) in listOf("1/2/" to "1/2", "3-" to "3", "-3" to "-3", "1.5/" to "15/")) {
            val field = field(typed)
            checks.normalizeSlashes(field)
            assertEquals(kept, field.text.toString())
            // The cursor is moved to the end of the kept text.
            assertEquals(kept.length, field.selectionEnd)
        }
        // None of these edits shows a toast.
        assertNull(toast())
    }
}
