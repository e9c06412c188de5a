/*
 * Works with android.util.Rational values. It formats them as signed plain or LaTeX fraction text,
 * multiplies two of them, takes a truncated square root of each part, and parses decimal or slash
 * text into a Rational. It also implements several callback interfaces with small methods: a
 * pass-through, a default resolved from ServiceLocator, a provider factory and a listener check.
 * Two separate shared instances are kept.
 */
package app.formats;

import android.util.Rational;

import ads.VideoControl;
import g3.ParamChecks;
import flags.ServiceLocator;
import strings.StringHelper;
import suppliers.DefaultSupplier;

import java.util.NoSuchElementException;
import java.util.Objects;

public final class RationalHelper implements Validatable, DefaultSupplier, InjectableFactory, AdAnimator {

    public static final RationalHelper INSTANCE = new RationalHelper();
    public static final RationalHelper ALTERNATE_INSTANCE = new RationalHelper();

    /**
     * Negative values always get the prefix "- ", and other values get sign plus a space. For
     * example, 3/4 with sign "+" gives "+ \frac{3}{4}", and -2/1 gives "- 2". With omitOne, a
     * whole number of 1 or -1 gives only the prefix. Zero gives sign followed by " 0" when
     * showZero is set, and an empty result otherwise.
     */
    public static String formatFraction(RationalHelper helper, Rational fraction, String sign, boolean omitOne, boolean showZero) {
        Objects.requireNonNull(helper);
        ParamChecks.checkParameterNotNull(fraction, "fraccion");
        float value = fraction.floatValue();
        boolean isZero = value == 0.0f;
        if (!isZero) {
            String prefix = "- ";
            if (!(value < 0.0f)) {
                prefix = sign + " ";
            }
            int denominator = fraction.getDenominator();
            int numerator = fraction.getNumerator();
            String digits = String.valueOf(Math.abs(numerator));
            // A denominator of 1 prints the numerator as a plain number instead of a fraction.
            if (denominator == 1) {
                String result;
                if (omitOne) {
                    result = numerator == -1 || numerator == 1 ? prefix : prefix + digits;
                } else {
                    result = prefix + digits;
                }
                return result;
            }
            return prefix + "\\frac{" + digits + "}{" + denominator + "}";
        } else if (showZero) {
            return sign + " 0";
        } else {
            return "";
        }
    }

    @Override
    public final Object resolveDefault() {
        return ServiceLocator.instance.get().value();
    }

    public final Rational multiply(Rational factor1, Rational factor2) {
        ParamChecks.checkParameterNotNull(factor1, "factor1");
        ParamChecks.checkParameterNotNull(factor2, "factor2");
        int numerator1 = factor1.getNumerator();
        int denominator1 = factor1.getDenominator();
        int numerator2 = factor2.getNumerator();
        int denominator2 = factor2.getDenominator();
        // Numerators and denominators are multiplied separately in int arithmetic, so 2/3 times
        // 3/5 gives Rational(6, 15); products beyond the int range wrap around silently.
        return new Rational(numerator1 * numerator2, denominator1 * denominator2);
    }

    public final Rational squareRoot(Rational coef) {
        ParamChecks.checkParameterNotNull(coef, "coef");
        int numerator = coef.getNumerator();
        int denominator = coef.getDenominator();
        // The square root is taken of each part separately and truncated to int. So 9/16 gives
        // 3/4, but 2/1 gives 1/1, and a negative part gives NaN, which casts to 0.
        return new Rational((int) Math.sqrt((double) numerator), (int) Math.sqrt((double) denominator));
    }

    public final Rational parseRational(String text) {
        String trimmed;
        // Empty input throws NoSuchElementException before any character is read.
        if (text.length() == 0) {
            throw new NoSuchElementException("Char sequence is empty.");
        } else if (text.charAt(StringHelper.lastIndex(text)) == '.') {
            trimmed = StringHelper.dropTrailing(text, '.');
        } else {
            trimmed = text;
        }
        String cleaned = StringHelper.strip(trimmed, ' ');
        // Text containing a slash is handed to Rational.parseRational; the other branches handle
        // decimal and whole-number text.
        if (StringHelper.contains(cleaned, "/")) {
            Rational rational = Rational.parseRational(text);
            ParamChecks.checkNotNullMessage(rational, "{\n                Ration…(valString)\n            }");
            return rational;
        } else if (isNonInteger(Float.parseFloat(cleaned))) {
            float valor = Float.parseFloat(text);
            float den = 1.0f;
            // The value is multiplied by 10 until it has no fractional part, while dec tracks the
            // matching power of ten. For "0.25", valor goes 2.5 then 25, dec ends at 1000, den
            // becomes 100, and the result is 25/100 without reduction.
            if (isNonInteger(valor)) {
                float dec = 10.0f;
                while (isNonInteger(valor)) {
                    valor *= 10.0f;
                    dec *= 10.0f;
                }
                den *= dec / 10.0f;
            }
            if (isNonInteger(den)) {
                float dec2 = 10.0f;
                while (isNonInteger(den)) {
                    den *= 10.0f;
                    dec2 *= 10.0f;
                }
                valor *= dec2 / 10.0f;
            }
            return new Rational((int) valor, (int) den);
        } else {
            // Whole numbers become numerator over 1. For example, "7" parses to 7.0, is not a
            // non-integer, and gives 7/1.
            return new Rational((int) Float.parseFloat(cleaned), 1);
        }
    }

    @Override
    public final Provider[] createProviders() {
        // Each call builds a new array holding one new ProviderImpl.
        return new Provider[]{new ProviderImpl()};
    }

    @Override
    public final long passThrough(long value) {
        // Returns its argument unchanged.
        return value;
    }

    public final boolean isNonInteger(float value) {
        // A float counts as non-integer when its remainder modulo 1 is not zero; 2.5 leaves 0.5
        // and returns true, while 3.0 returns false.
        return !(value % ((float) 1) == 0.0f);
    }

    @Override
    public final void validate(Object obj) {
        // The argument must be a VideoControl.Listener: another type fails the cast, and null
        // fails the requireNonNull check.
        Objects.requireNonNull(((VideoControl.Listener) obj));
    }
}
