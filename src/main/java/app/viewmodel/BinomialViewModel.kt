package app.viewmodel

import android.util.Rational
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.formats.RationalHelper

class BinomialViewModel : ViewModel() {
    var firstVariable = ""
    var secondVariable = ""
    var firstCoefficient = Rational(0, 1)
    var secondCoefficient = Rational(0, 1)

    val results = MutableLiveData<Results>()

    /** True tells the screen to empty its inputs. */
    val currentResult = MutableLiveData(false)

    fun setResults(formula: String, procedure: String, result: String) {
        results.value = Results(formula, procedure, result)
    }

    fun clear() = setResults("", "", "")

    fun clearResult() = clear()

    /** Publishes the product (A + B)(A + C) of two binomials with the common term A = a varA. */
    fun setLiteralExpresion3TCMOperandos(a: Rational, b: Rational, c: Rational, varA: String, varB: String, varC: String) {
        val helper = RationalHelper.INSTANCE
        val sum = Rational(b.numerator * c.denominator + c.numerator * b.denominator, b.denominator * c.denominator)
        val first = latexTerm(helper.multiply(a, a), squared(varA))
        val middle = if (sum.isZero) "" else latexTerm(helper.multiply(a, sum), varA + varB, "+")
        val last = latexTerm(helper.multiply(b, c), squared(varC), "+")
        val common = latexTerm(a, varA)
        val procedure = "$$ \\sf ($common ${latexTerm(b, varB, "+")})($common ${latexTerm(c, varC, "+")}) $$ $$ $$" +
                "$$ \\sf ($common)^{2} + (${latexTerm(b, varB)} ${latexTerm(c, varC, "+")})$common + " +
                "(${latexTerm(b, varB)})(${latexTerm(c, varC)}) $$ $$ $$"
        setResults(
            "$$ \\sf (x+a)(x+b) = x^{2} + (a+b)x + ab $$ $$ $$",
            procedure,
            "$$ \\sf $first $middle $last $$ $$ $$".replace("  ", " ")
        )
    }
}
