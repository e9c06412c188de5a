package app.viewmodel

import android.util.Rational
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.formats.RationalHelper

class QuadraticViewModel : ViewModel() {
    private val helper = RationalHelper.INSTANCE
    private var a = Rational(1, 1)
    private var b = Rational(1, 1)
    private var c = Rational(1, 1)
    private var varA = ""
    private var varB = ""
    private var varC = ""
    private var sign = "+"

    val solution = MutableLiveData<Results>()

    fun clear() {
        solution.value = Results("", "", "")
    }

    fun setValues(a: Rational, varA: String, b: Rational, varB: String, c: Rational, varC: String, sign: String) {
        this.a = a
        this.varA = varA
        this.b = b
        this.varB = varB
        this.c = c
        this.varC = varC
        this.sign = sign
    }

    private fun root(coef: Rational, variable: String) = latexTerm(helper.squareRoot(coef), variable)

    /** The step that takes the square root of coef variable^2. */
    private fun rootStep(coef: Rational, variable: String) =
        "$$ \\sf \\sqrt{${latexTerm(coef, squared(variable))}} = ${root(coef, variable)} $$ $$ $$"

    /** Factors a varA^2 - b varB^2 into (sqrt(a) varA + sqrt(b) varB)(sqrt(a) varA - sqrt(b) varB). */
    fun displayDifferenceOfSquares() {
        val first = root(a, varA)
        val second = root(b, varB)
        solution.value = Results(
            "$$ \\sf a^{2} - b^{2} = (a + b)(a - b) $$ $$ $$",
            rootStep(a, varA) + rootStep(b, varB),
            "$$ \\sf ${latexTerm(a, squared(varA))} - ${latexTerm(b, squared(varB))} = ($first + $second)($first - $second) $$ $$ $$"
        )
    }

    /** Factors the perfect-square trinomial a varA^2 +/- b varB + c varC^2 into (sqrt(a) varA +/- sqrt(c) varC)^2. */
    fun getViewModel() {
        val first = root(a, varA)
        val second = root(c, varC)
        solution.value = Results(
            "$$ \\sf a^{2} \\pm 2ab + b^{2} = (a \\pm b)^{2} $$ $$ $$",
            rootStep(a, varA) + rootStep(c, varC) + "$$ \\sf 2($first)($second) = ${latexTerm(b, varB)} $$ $$ $$",
            "$$ \\sf ($first $sign $second)^{2} $$ $$ $$"
        )
    }
}
