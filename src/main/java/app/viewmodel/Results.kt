package app.viewmodel

import android.util.Rational
import app.formats.RationalHelper
import katex.hourglass.`in`.mathlib.MathView

/** The LaTeX texts of one calculation: the formula used, the steps and the result. */
data class Results(val formula: String, val procedure: String, val result: String) {
    /**
     * Writes all three views every time, so empty strings blank them.
     */
    fun showIn(formulaView: MathView, procedureView: MathView, resultView: MathView) {
        formulaView.text = formula
        procedureView.text = procedure
        resultView.text = result
    }
}

/** A coefficient and its variable, a 1 left out before a variable; sign goes before a positive value. */
fun latexTerm(coef: Rational, variable: String, sign: String = ""): String =
    RationalHelper.formatFraction(RationalHelper.INSTANCE, coef, sign, variable.isNotEmpty(), true).removePrefix(" ") + variable

/**
 * x gives x^{2}, xy gives (xy)^{2}, and an empty variable stays empty, so a bare number gets no
 * exponent.
 */
fun squared(variable: String): String = when (variable.length) {
    0 -> ""
    1 -> "$variable^{2}"
    else -> "($variable)^{2}"
}
