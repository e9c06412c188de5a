package app

import app.binomial.BinomialSquareFragment
import com.mozama.notable_products.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductScreensTest : ScreenTest() {
    @Before
    fun open() {
        openFromStart(R.id.cardProductoNotable)
    }

    private fun square(a: String, b: String, minus: Boolean = false) = tab(0).apply {
        if (minus) sign(R.id.spinSignoCuadrado, 1)
        type(R.id.txtACuadrado, a)
        type(R.id.txtBCuadrado, b)
        calculate()
    }

    @Test
    fun squareOfABinomial() {
        val screen = square("2x", "3y")
        assertEquals("$$ \\sf  4x^{2} + 12xy + 9y^{2} $$ $$ $$", screen.math(R.id.mvResultadoC))
        assertTrue(screen.math(R.id.mvFormulaC).contains("(a+b)^{2}"))
        assertTrue(screen.math(R.id.mvProcedimientoC).contains("2( 2x)( 3y)"))
        assertTrue(square("2x", "3y", minus = true).math(R.id.mvResultadoC).contains("4x^{2} - 12xy + 9y^{2}"))
        assertTrue(square("1/2x", "y").math(R.id.mvResultadoC).contains("\\frac{1}{4}x^{2} - xy"))
        assertEquals("$$ \\sf  0x^{2}  + 9y^{2} $$ $$ $$", square("0x", "3y").math(R.id.mvResultadoC))
    }

    @Test
    fun squareErrorsShowTheirToastAndNoResult() {
        var screen = square("", "3y")
        assertEquals(string(R.string.err_valor_null) + " a", toast())
        assertEquals("", screen.math(R.id.mvResultadoC))
        screen = square("2", "3")
        assertEquals(string(R.string.err_variable), toast())
        assertEquals("", screen.math(R.id.mvResultadoC))
    }

    @Test
    fun changingTheSignRecalculatesAndDeleteClears() {
        val screen = square("x", "y")
        screen.sign(R.id.spinSignoCuadrado, 1)
        assertTrue(screen.math(R.id.mvResultadoC).contains("x^{2} - 2xy"))
        delete()
        assertEquals("", screen.text(R.id.txtACuadrado) + screen.text(R.id.txtBCuadrado))
        assertEquals("", screen.math(R.id.mvResultadoC))
        assertTrue(screen.requireView().findViewById<android.view.View>(R.id.instruccionCuadrado).isShown)
    }

    @Test
    fun aSecondSlashIsDropped() {
        val screen = tab(0)
        screen.type(R.id.txtACuadrado, "1/2/")
        assertEquals("1/2", screen.text(R.id.txtACuadrado))
        val common = tab(1)
        common.type(R.id.txtBTermino, "1/2/")
        assertEquals("1/2", common.text(R.id.txtBTermino))
    }

    @Test
    fun theSecondCalculationLoadsAnAdAndTheThirdShowsIt() {
        val screen = square("x", "y") as BinomialSquareFragment
        assertNull(screen.interstitialAd)
        square("x", "y")
        assertNotNull(screen.interstitialAd)
        square("x", "y")
        assertNull(screen.interstitialAd)
        assertEquals(0, screen.operationCount)
    }

    private fun common(a: String, b: String, c: String) = tab(1).apply {
        type(R.id.txtATermino, a)
        type(R.id.txtBTermino, b)
        type(R.id.txtCTermino, c)
        calculate()
    }

    @Test
    fun binomialsWithACommonTerm() {
        val screen = common("x", "3", "2")
        assertEquals("$$ \\sf x^{2} + 5x + 6 $$ $$ $$", screen.math(R.id.mvResultadoT))
        assertEquals("x", screen.text(R.id.txtATermino2))
        assertTrue(screen.math(R.id.mvFormulaT).isNotEmpty() && screen.math(R.id.mvProcedimientoT).contains("(x + 3)(x + 2)"))
        screen.sign(R.id.spinSignoTermino2, 1)
        assertEquals("$$ \\sf x^{2} + x - 6 $$ $$ $$", screen.math(R.id.mvResultadoT))
    }

    @Test
    fun commonTermErrorsAndDelete() {
        var screen = common("x", "", "2")
        assertEquals("Favor de llenar los campos", toast())
        screen = common("x", "3y", "2z")
        assertEquals(string(R.string.err_var_b_c), toast())
        assertEquals("", screen.math(R.id.mvResultadoT))
        common("x", "3", "2")
        delete()
        assertEquals("", screen.text(R.id.txtATermino) + screen.text(R.id.txtATermino2) + screen.text(R.id.txtCTermino))
        assertEquals("", screen.math(R.id.mvResultadoT))
        assertFalse(screen.math(R.id.mvResultadoT).contains("x"))
    }
}
