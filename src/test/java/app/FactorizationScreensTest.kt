package app

import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import app.binding.FactorCardsBinding
import app.binding.FactorTabsBinding
import app.binding.LinearCalcBinding
import app.binding.ProductTabsBinding
import app.binding.QuadraticCalcBindingBase
import app.binding.SquareProductBindingBase
import app.squares.DifferenceOfSquaresFragment
import com.mozama.notable_products.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FactorizationScreensTest : ScreenTest() {
    @Before
    fun open() {
        openFromStart(R.id.cardFactorizacion)
    }

    private fun difference(coefA: String, varA: String, coefB: String, varB: String) = tab(0).apply {
        type(R.id.textCoefAD, coefA)
        type(R.id.textVarAD, varA)
        type(R.id.textCoefBD, coefB)
        type(R.id.textVarBD, varB)
        calculate(R.id.btnCalcularF)
    }

    @Test
    fun differenceOfSquares() {
        assertTrue(tab(0) is DifferenceOfSquaresFragment)
        val screen = difference("4", "x", "9", "y")
        assertEquals("$$ \\sf 4x^{2} - 9y^{2} = (2x + 3y)(2x - 3y) $$ $$ $$", screen.math(R.id.mvResultadoD))
        assertTrue(screen.math(R.id.mvFormulaD).isNotEmpty() && screen.math(R.id.mvProcedimientoD).contains("= 2x"))
        assertTrue(difference("", "x", "", "y").math(R.id.mvResultadoD).contains("(x + y)(x - y)"))
    }

    @Test
    fun differenceOfSquaresErrors() {
        var screen = difference("2", "x", "9", "y")
        assertEquals(string(R.string.err_raiz_exacta), toast())
        assertEquals("", screen.math(R.id.mvResultadoD))
        screen = difference("4", "", "9", "y")
        assertEquals(string(R.string.err_valor_null) + " a", toast())
        difference("4", "x", "9", "y")
        screen = difference("", "", "9", "y")
        assertEquals(string(R.string.err_valor_null) + " a", toast())
        assertEquals("", screen.math(R.id.mvResultadoD))
    }

    @Test
    fun theDoneKeyCalculatesAndDeleteClearsTheShownTabOnly() {
        val screen = tab(0)
        screen.type(R.id.textCoefAD, "4")
        screen.type(R.id.textVarAD, "x")
        screen.type(R.id.textCoefBD, "9")
        screen.type(R.id.textVarBD, "y")
        screen.requireView().findViewById<EditText>(R.id.textVarBD).onEditorAction(EditorInfo.IME_ACTION_DONE)
        idle()
        assertTrue(screen.math(R.id.mvResultadoD).contains("(2x + 3y)(2x - 3y)"))
        val trinomial = tab(1)
        trinomial.type(R.id.textCoefA, "4")
        tab(0)
        delete()
        assertEquals("", screen.text(R.id.textCoefAD) + screen.text(R.id.textVarBD) + screen.math(R.id.mvResultadoD))
        assertEquals("4", trinomial.text(R.id.textCoefA))
    }

    private fun trinomial(b: String, c: String = "9", minus: Boolean = false) = tab(1).apply {
        if (minus) sign(R.id.spinSigno1, 1)
        type(R.id.textCoefA, "4")
        type(R.id.textVarA, "x")
        type(R.id.textCoefB, b)
        type(R.id.textVarB, "xy")
        type(R.id.textCoefC, c)
        type(R.id.textVarC, "y")
        calculate(R.id.btnCalcularF)
    }

    @Test
    fun perfectSquareTrinomial() {
        val screen = trinomial("12")
        assertEquals("$$ \\sf (2x + 3y)^{2} $$ $$ $$", screen.math(R.id.mvResultado))
        assertTrue(screen.math(R.id.mvProcedimiento).contains("2(2x)(3y) = 12xy"))
        assertEquals("$$ \\sf (2x - 3y)^{2} $$ $$ $$", trinomial("12", minus = true).math(R.id.mvResultado))
    }

    @Test
    fun trinomialErrorsAndDelete() {
        var screen = trinomial("12")
        screen = trinomial("10")
        assertEquals(string(R.string.err_doble_coef), toast())
        assertEquals("", screen.math(R.id.mvResultado))
        trinomial("12", c = "2")
        assertEquals(string(R.string.err_raiz_exacta), toast())
        delete()
        val ids = listOf(R.id.textCoefA, R.id.textVarA, R.id.textCoefB, R.id.textVarB, R.id.textCoefC, R.id.textVarC)
        assertEquals("", ids.joinToString("") { screen.text(it) })
    }

    @Test
    fun everyBindingMapsItsViews() {
        val inflater = LayoutInflater.from(activity)
        fun inflate(layout: Int) = inflater.inflate(layout, null)
        val cards = FactorCardsBinding(null, inflate(R.layout.activity_inicio))
        assertSame(cards.root.findViewById(R.id.cardFactorizacion), cards.cardFactorizacion)
        assertSame(cards.root.findViewById(R.id.cardProductoNotable), cards.cardProductoNotable)
        for (tabs in listOf(ProductTabsBinding(null, inflate(R.layout.activity_productos)).let { Triple(it.adView, it.tabLayout, it.viewPager) },
                FactorTabsBinding(null, inflate(R.layout.activity_factorizacion)).let { Triple(it.adView, it.tabLayout, it.viewPager) })) {
            assertNotNull(tabs.first)
            assertNotNull(tabs.second)
            assertNotNull(tabs.third)
        }
        val square = SquareProductBindingBase.inflate(inflater, null, false)
        assertEquals(listOf(R.id.textCoefAD, R.id.textCoefBD, R.id.textVarAD, R.id.textVarBD, R.id.mvFormulaD, R.id.mvProcedimientoD, R.id.mvResultadoD, R.id.btnCalcularF),
            listOf(square.coefAInput, square.coefBInput, square.varAInput, square.varBInput, square.formulaView, square.procedureView, square.resultView, square.calcButton).map { it.id })
        val quadratic = QuadraticCalcBindingBase.inflate(inflater, null, false)
        assertEquals(listOf(R.id.textCoefA, R.id.textCoefB, R.id.textCoefC, R.id.textVarA, R.id.textVarB, R.id.textVarC, R.id.spinSigno1, R.id.mvFormula, R.id.mvProcedimiento, R.id.mvResultado, R.id.btnCalcularF),
            with(quadratic) { listOf(coefAInput, coefBInput, coefCInput, varAInput, varBInput, varCInput, signSpinner, formulaView, procedureView, resultView, calcButton) }.map { it.id })
        val linear = inflate(R.layout.linear_calc)
        assertTrue(linear.getTag(R.id.dataBinding) == null && LinearCalcBinding(null, linear).root.getTag(R.id.dataBinding) is LinearCalcBinding)
    }
}
