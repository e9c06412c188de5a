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

    /** Factors a varA^2 - b varB^2 into (sqrt(a) varA + sqrt(b) varB)(sqrt(a) varA - sqrt(b) varB). */
    fun displayDifferenceOfSquares() {
        val first = latexTerm(helper.squareRoot(a), varA)
        val second = latexTerm(helper.squareRoot(b), varB)
        solution.value = Results(
            "$$ \\sf a^{2} - b^{2} = (a + b)(a - b) $$ $$ $$",
            "$$ \\sf \\sqrt{${latexTerm(a, squared(varA))}} = $first $$ $$ $$" +
                    "$$ \\sf \\sqrt{${latexTerm(b, squared(varB))}} = $second $$ $$ $$",
            "$$ \\sf ${latexTerm(a, squared(varA))} - ${latexTerm(b, squared(varB))} = ($first + $second)($first - $second) $$ $$ $$"
        )
    }

    /** Factors the perfect-square trinomial a varA^2 +/- b varB + c varC^2 into (sqrt(a) varA +/- sqrt(c) varC)^2. */
    fun getViewModel() {
        val first = latexTerm(helper.squareRoot(a), varA)
        val second = latexTerm(helper.squareRoot(c), varC)
        solution.value = Results(
            "$$ \\sf a^{2} \\pm 2ab + b^{2} = (a \\pm b)^{2} $$ $$ $$",
            "$$ \\sf \\sqrt{${latexTerm(a, squared(varA))}} = $first $$ $$ $$" +
                    "$$ \\sf \\sqrt{${latexTerm(c, squared(varC))}} = $second $$ $$ $$" +
                    "$$ \\sf 2($first)($second) = ${latexTerm(b, varB)} $$ $$ $$",
            "$$ \\sf ($first $sign $second)^{2} $$ $$ $$"
        )
    }
}
