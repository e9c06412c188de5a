/*
 * Pins RationalHelper's parsing, arithmetic and LaTeX formatting of android.util.Rational values,
 * with Robolectric supplying the framework class.
 */
package app.formats

import android.util.Rational
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RationalHelperTest {
    private val helper = RationalHelper()

    @Test
    fun parseRationalReadsFractionsDecimalsAndWholes() {
        // "0.25" reads as 1/4 and "2." as 2/1, so a trailing point is allowed.
        val parsed = listOf("3/4", "-3/4", "0.25", "2.", "7").map { helper.parseRational(it) }
        assertEquals(listOf(Rational(3, 4), Rational(-3, 4), Rational(1, 4), Rational(2, 1), Rational(7, 1)), parsed)
        assertThrows(NoSuchElementException::class.java) { helper.parseRational("") }
    }

    @Test
    fun multiplyAndSquareRoot() {
        assertEquals(Rational(1, 2), helper.multiply(Rational(2, 3), Rational(3, 4)))
        assertEquals(Rational(3, 2), helper.squareRoot(Rational(9, 4)))
        // A root that is not exact rounds down: 2 comes back as 1.
        assertEquals(Rational(1, 1), helper.squareRoot(Rational(2, 1)))
        val error = assertThrows(NullPointerException::class.java) {
            // Null can reach the non-null Kotlin parameter only through reflection, and the
            // parameter check names factor1 in its message.
            RationalHelper::class.java.getMethod("multiply", Rational::class.java, Rational::class.java).let {
                try { it.invoke(helper, null, Rational(1, 1)) } catch (e: java.lang.reflect.InvocationTargetException) { throw e.cause!! }
            }
        }
        assertTrue(error.message, error.message!!.endsWith("method app.formats.RationalHelper.multiply, parameter factor1"))
    }

    @Test
    fun formatFractionSignsOnesAndZero() {
        fun format(r: Rational, sign: String, omitOne: Boolean = false, showZero: Boolean = false) =
            RationalHelper.formatFraction(helper, r, sign, omitOne, showZero)
        assertEquals("+ \\frac{3}{4}", format(Rational(3, 4), "+"))
        assertEquals("- 2", format(Rational(-2, 1), "+"))
        assertEquals("- \\frac{1}{2}", format(Rational(-1, 2), ""))
        // A negative value swaps the sign for "-", omitOne drops a bare 1, and zero prints only
        // with showZero, otherwise giving "".
        assertEquals("+ ", format(Rational(1, 1), "+", omitOne = true))
        assertEquals("+ 1", format(Rational(1, 1), "+"))
        assertEquals("+ 0", format(Rational(0, 1), "+", showZero = true))
        assertEquals("", format(Rational(0, 1), "+"))
    }
}
