/*
 * Holds the two coefficients and variables of a squared binomial, which setTerms sets together,
 * plus four Rational results that setTerms leaves unset.
 */
package app.expansion

import android.util.Rational
import app.formats.RationalHelper
import app.viewmodel.squared

/** The terms of (a A + b B)^2 and the products its expansion needs. */
class BinomialExpansion(val helper: RationalHelper) {
    lateinit var firstCoefficient: Rational
    lateinit var secondCoefficient: Rational
    var firstVariable = ""
    var secondVariable = ""
    /**
     * Reading product, doubleProduct, firstSquare or secondSquare before assigning it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var product: Rational
    lateinit var doubleProduct: Rational
    lateinit var firstSquare: Rational
    lateinit var secondSquare: Rational

    fun setTerms(firstCoefficient: Rational, firstVariable: String, secondCoefficient: Rational, secondVariable: String) {
        this.firstCoefficient = firstCoefficient
        this.firstVariable = firstVariable
        this.secondCoefficient = secondCoefficient
        this.secondVariable = secondVariable
    }

    /**
     * Delegates to squared: "" stays "", "x" gives "x^{2}", and "xy" gives "(xy)^{2}".
     */
    fun squaredVariable(variable: String) = squared(variable)
}
