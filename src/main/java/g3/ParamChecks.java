/*
 * Provides shared helpers: XOR and concatenation of byte arrays and ByteBuffers, ASCII-only case
 * conversion and comparison, null checks, small Kotlin Result and array helpers, a coroutine
 * launcher, and Android input validators. Each null check builds its exception, passes it through
 * sanitizeStackTrace so the trace starts at the caller rather than inside this class, and then
 * throws it. Most validators strip whitespace with removeWhitespace, match a regex, and on failure
 * request focus on the field and report through showToast before returning false. The class has no
 * instance fields, so the single INSTANCE carries no state between calls.
 */
package g3;

import android.content.Context;
import android.util.Log;
import android.util.Rational;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.mozama.notable_products.R;

import app.formats.s80;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import k4.db;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Result;
import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineStart;

public final class ParamChecks implements s80, d2.g_2, o4.g1_2 {

    /**
     * Attribute ids in a fixed order; if passed to obtainStyledAttributes, entry i of the returned
     * TypedArray holds the value for entry i here, so index 2 is cardBackgroundColor.
     */
    public static final int[] cardViewAttrs = new int[]{
            android.R.attr.minWidth, android.R.attr.minHeight, R.attr.cardBackgroundColor,
            R.attr.cardCornerRadius, R.attr.cardElevation, R.attr.cardMaxElevation, R.attr.cardPreventCornerOverlap,
            R.attr.cardUseCompatPadding, R.attr.contentPadding, R.attr.contentPaddingBottom, R.attr.contentPaddingLeft,
            R.attr.contentPaddingRight, R.attr.contentPaddingTop
    };

    /**
     * Shared instance; with no fields, every caller sees the same stateless object.
     */
    public static final ParamChecks INSTANCE = new ParamChecks();

    /**
     * Reads len bytes from the current positions of x and y and writes their XOR into output,
     * advancing all three positions by len; bytes past len are left untouched.
     */
    public static final void xorBuffers(ByteBuffer output, ByteBuffer x, ByteBuffer y, int len) {
        // All limits are checked before any read, so a rejected call leaves every buffer position
        // unchanged; len 0 passes and writes nothing.
        if (len < 0 || x.remaining() < len || y.remaining() < len || output.remaining() < len) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }

        for (int i = 0; i < len; ++i) {
            byte first = x.get();
            byte second = y.get();
            output.put((byte) (first ^ second));
        }

    }

    /**
     * Returns the same String instance when it has no A to Z letter, so the common case allocates
     * nothing; other characters, including non-ASCII letters, are never changed.
     */
    public static String toLowerAscii(String text) {
        int length = text.length();
        for (int i = 0; i < length; i++) {
            char c = text.charAt(i);
            if (c >= 'A' && c <= 'Z') {
                char[] chars = text.toCharArray();
                // Continues from the first uppercase index, since every earlier character is
                // already known not to need changing.
                for (; i < length; i++) {
                    char ch = chars[i];
                    if (ch >= 'A' && ch <= 'Z') {
                        // ASCII upper and lower case differ only in bit 0x20, for example 'B' 0x42
                        // becomes 'b' 0x62.
                        chars[i] = (char) (ch ^ 0x20);
                    }
                }
                return String.valueOf(chars);
            }
        }
        return text;
    }

    /**
     * Mirror of toLowerAscii for a to z, for example "q1" becomes "Q1" by flipping 'q' 0x71 to
     * 0x51.
     */
    public static String toUpperAscii(String text) {
        int length = text.length();
        for (int i = 0; i < length; i++) {
            char c = text.charAt(i);
            if (c >= 'a' && c <= 'z') {
                char[] chars = text.toCharArray();
                for (; i < length; i++) {
                    char ch = chars[i];
                    if (ch >= 'a' && ch <= 'z') {
                        chars[i] = (char) (ch ^ 0x20);
                    }
                }
                return String.valueOf(chars);
            }
        }
        return text;
    }

    /**
     * First pass totals the lengths, second pass copies each array in argument order; no arguments
     * yields an empty array.
     */
    public static byte[] concatBytes(byte[]... a) {
        try {
            int totalLength = 0;
            for (byte[] element : a) {
                int length = element.length;
                // Written as a subtraction so the test cannot overflow itself, for example
                // totalLength MAX_VALUE-2 with length 3 gives MAX_VALUE-3 < MAX_VALUE-2 and
                // throws.
                if (totalLength > Integer.MAX_VALUE - length) {
                    throw new GeneralSecurityException("exceeded size limit");
                }
                totalLength += length;
            }

            byte[] res = new byte[totalLength];
            int offset = 0;
            for (byte[] element : a) {
                int length = element.length;
                System.arraycopy(element, 0, res, offset, length);
                offset += length;
            }

            return res;
        } catch (Throwable e) {
            // The checked GeneralSecurityException leaves unchanged through sneakyThrow, so
            // callers need not declare it.
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns a new array; both arrays must be the same length, and offset 0 is used for each.
     */
    public static final byte[] xorBytes(byte[] x, byte[] y) {
        if (x.length != y.length) {
            throw new IllegalArgumentException("The lengths of x and y should match.");
        } else {
            return xorBytesRange(x, 0, y, 0, x.length);
        }
    }

    public static final byte[] xorBytesRange(byte[] x, int xOff, byte[] y, int yOff, int len) {
        // Subtracting len keeps the bound test free of int overflow, for example x.length 8, len
        // 4, xOff 5 gives 4 < 5 and throws.
        if (x.length - len < xOff || y.length - len < yOff) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        byte[] output = new byte[len];

        for (int i = 0; i < len; ++i) {
            output[i] = (byte) (x[xOff + i] ^ y[yOff + i]);
        }
        return output;
    }

    /**
     * Returns true on identity or when every position holds the same char or the same ASCII letter
     * in either case; non-letters must match exactly.
     */
    public static boolean equalsIgnoreCaseAscii(CharSequence lhs, CharSequence rhs) {
        int len = lhs.length();
        if (lhs == rhs) {
            return true;
        } else if (len != rhs.length()) {
            return false;
        } else {
            for (int i = 0; i < len; ++i) {
                char l = lhs.charAt(i);
                char u = rhs.charAt(i);
                if (l != u) {
                    // Differing characters only match when both fold to the same ASCII letter
                    char folded = (char) ((l | 0x20) - 'a');
                    // Subtracting 'a' from an unsigned char wraps anything below 'a' to a large
                    // value, so one comparison against 26 rejects every non-letter. For example,
                    // 'Q' (0x51) ORs to 'q' and gives 16, the same as 'q', while '[' (0x5B) ORs to
                    // '{' and gives 26, which fails.
                    if (folded >= 26 || folded != (char) ((u | 0x20) - 'a')) {
                        return false;
                    }
                }
            }

            return true;
        }
    }

    /**
     * Size 0 is allowed and gives an empty array.
     */
    public static final Object[] newObjectArray(int size) {
        if (size < 0) {
            throw new IllegalArgumentException("capacity must be non-negative.");
        } else {
            return new Object[size];
        }
    }

    /**
     * The thrown exception has no message and its trace starts at the caller's frame.
     */
    public static void checkNotNull(Object rawParam) {
        if (rawParam == null) {
            NullPointerException exception = new NullPointerException();
            sanitizeStackTrace(exception, ParamChecks.class.getName());
            throw exception;
        }
    }

    /**
     * Uses message as given, unlike checkNotNullMessage which appends to it.
     */
    public static void checkNotNullWithMessage(Object param, String message) {
        if (param == null) {
            NullPointerException exception = new NullPointerException(message);
            sanitizeStackTrace(exception, ParamChecks.class.getName());
            throw exception;
        }
    }

    /**
     * Appends " must not be null", so "copyOf(this, newSize)" becomes "copyOf(this, newSize) must
     * not be null".
     */
    public static void checkNotNullMessage(Object param, String message) {
        if (param == null) {
            NullPointerException exception = new NullPointerException(message + " must not be null");
            sanitizeStackTrace(exception, ParamChecks.class.getName());
            throw exception;
        }
    }


    /**
     * Arrays.copyOf pads with nulls when newSize is larger and truncates when smaller; a negative
     * newSize throws NegativeArraySizeException.
     */
    public static final Object[] copyOfArray(Object[] array, int newSize) {
        checkParameterNotNull(array, "<this>");
        Object[] copy = Arrays.copyOf(array, newSize);
        checkNotNullMessage(copy, "copyOf(this, newSize)");
        return copy;
    }

    /**
     * Null-safe equality; when a is non-null its equals method alone decides.
     */
    public static boolean areEqual(Object a, Object b) {
        if (a == null) {
            return b == null;
        } else return a.equals(b);
    }


    /**
     * The message names the caller's class and method along with the given parameter name.
     */
    public static void checkParameterNotNull(Object param, String name) {
        if (param == null) {
            // Index 2 is the frame of the calling method, named in the message: 0 is getStackTrace
            // and 1 this method.
            StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
            NullPointerException exception = new NullPointerException("Parameter specified as non-null is null: method "
                    + caller.getClassName() + "." + caller.getMethodName() + ", parameter " + name);
            sanitizeStackTrace(exception, ParamChecks.class.getName());
            throw exception;
        }
    }

    /**
     * The returned object is a failed Result, which throwOnFailure recognises and rethrows.
     */
    public static final Object wrapFailure(Throwable exception) {
        checkParameterNotNull(exception, "exception");
        return new Result.Failure(exception);
    }

    public static final void clearElement(Object[] array, int index) {
        checkParameterNotNull(array, "<this>");
        array[index] = null;
    }

    /**
     * Clears fromIndex inclusive to toIndex exclusive, for example (a, 1, 3) nulls indexes 1 and
     * 2; fromIndex >= toIndex clears nothing.
     */
    public static final void clearRange(Object[] array, int fromIndex, int toIndex) {
        checkParameterNotNull(array, "<this>");
        for (; fromIndex < toIndex; fromIndex++) {
            array[fromIndex] = null;
        }
    }

    /**
     * Any value other than a Result.Failure, null included, returns normally; the stored exception
     * is rethrown as is, even when checked.
     */
    public static final void throwOnFailure(Object result) {
        try {
            if (result instanceof Result.Failure) {
                throw ((Result.Failure) result).exception;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }


    /**
     * Merges the scope's context with emptyCoroutineContext, appends defaultDispatcher unless the
     * merged context already is it or yields a value for w7.e_2.a_2.q, and wraps that in a new
     * k8.a1_2. The block is then started with that object as both of its arguments, and the object
     * is returned.
     */
    public static k8.q0_2 startCoroutine(k8.u_2 scope, Function2 block) {
        w7.g_2 emptyCoroutineContext = w7.g_2.q;
        w7.f_2 scopeContext = ((n8.d_2) scope).q;
        Boolean noCopyable = Boolean.FALSE;
        boolean scopeHasCopyable = (Boolean) scopeContext.x(noCopyable, k8.q_2.r);
        Objects.requireNonNull(emptyCoroutineContext);
        boolean addedHasCopyable = noCopyable;
        w7.f_2 coroutineContext;
        // With addedHasCopyable fixed to false, this choice rests on scopeHasCopyable alone.
        if (!scopeHasCopyable && !addedHasCopyable) {
            coroutineContext = scopeContext.O(emptyCoroutineContext);
        } else {
            Ref.ObjectRef leftover = new Ref.ObjectRef<>();
            leftover.element = emptyCoroutineContext;
            w7.f_2 combined = scopeContext.x(emptyCoroutineContext, new k8.p_2(leftover));
            if (addedHasCopyable) {
                leftover.element = ((w7.f_2) leftover.element).x(emptyCoroutineContext, k8.o.r);
            }
            coroutineContext = combined.O((w7.f_2) leftover.element);
        }

        o8.c_2 defaultDispatcher = k8.d0_2.a;
        w7.f_2 newContext = coroutineContext != defaultDispatcher && coroutineContext.a(w7.e_2.a_2.q) == null
                ? coroutineContext.O(defaultDispatcher) : coroutineContext;
        k8.a_2 coroutine = new k8.a1_2(newContext, true);

        // Start the block according to the start mode ordinal
        int startMode = CoroutineStart.DEFAULT.ordinal();
        if (startMode != 0) {
            if (startMode != 1) {
                if (startMode != 2) {
                    if (startMode != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // The value from n8.r_2.c is handed back to n8.r_2.a in the finally block, so
                    // that call runs even when block throws.
                    Object result;
                    try {
                        w7.f_2 context = coroutine.r;
                        Object previousState = n8.r_2.c(context, null);
                        try {
                            TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                            result = block.invoke(coroutine, coroutine);
                        } finally {
                            n8.r_2.a(context, previousState);
                        }
                    } catch (Throwable e) {
                        // A throw from block completes the coroutine with a failed Result instead
                        // of reaching the caller.
                        coroutine.e(wrapFailure(e));
                        return coroutine;
                    }
                    // The suspension marker means the block will finish later through its
                    // continuation, so completing here would be too early.
                    if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        coroutine.e(result);
                    }
                } else {
                    x.d_2.i(x.d_2.g(block, coroutine, coroutine)).e(Unit.INSTANCE);
                }
            }
        } else {
            // DEFAULT has ordinal 0, so this branch is the one taken.
            try {
                e1.a_2.c(x.d_2.i(x.d_2.g(block, coroutine, coroutine)), Unit.INSTANCE, null);
            } catch (Throwable e) {
                // The coroutine is completed with the failure before the throwable is passed on to
                // the caller.
                coroutine.e(wrapFailure(e));
                throw e;
            }
        }
        return coroutine;
    }


    /**
     * Always throws, for example with "lateinit property name has not been initialized" for
     * "name".
     */
    public static void throwUninitializedProperty(String propertyName) {
        UninitializedPropertyAccessException exception = new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
        sanitizeStackTrace(exception, ParamChecks.class.getName());
        throw exception;
    }

    /**
     * Keeps only the frames after the last one whose class equals className and stores them back
     * into the same throwable. Frames [ParamChecks, ParamChecks, Caller, Main] give lastIntrinsic
     * 1 and leave [Caller, Main]. With no match, lastIntrinsic stays -1 and the whole trace is
     * kept.
     */
    public static Throwable sanitizeStackTrace(Throwable throwable, String className) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int size = stackTrace.length;

        int lastIntrinsic = -1;
        // The scan covers the whole trace, so a matching frame lower down also drops every frame
        // above it.
        for (int i = 0; i < size; i++) {
            if (className.equals(stackTrace[i].getClassName())) {
                lastIntrinsic = i;
            }
        }

        StackTraceElement[] newStackTrace = Arrays.copyOfRange(stackTrace, lastIntrinsic + 1,
                size);
        throwable.setStackTrace(newStackTrace);
        return throwable;
    }

    @Override
    public void a_6() {
    }

    @Override
    public Object a_7() {
        return db.r.a().c();
    }

    /**
     * Tests whether both numerator and denominator are perfect squares by checking that each
     * square root has no fractional part. For example 9/4 gives 3.0 and 2.0 and passes, while 2/9
     * gives about 1.414 and fails. A negative numerator yields NaN, and NaN % 1 is not 0, so it
     * fails too. On failure a toast is shown and focus moves to numParam.
     */
    public boolean checkExactRoot(Rational entero, EditText numParam, Context contexto) {
        double raizNum = Math.sqrt(entero.getNumerator());
        double raizDen = Math.sqrt(entero.getDenominator());
        Log.e("ADS", "raiz num " + raizNum + " den " + raizDen);
        boolean esEnteroNum = raizNum % 1 == 0;
        boolean esEnteroDen = raizDen % 1 == 0;
        Log.e("ADS", "int num " + esEnteroNum + " den " + esEnteroDen);
        if (!esEnteroNum || !esEnteroDen) {
            String msg = contexto.getResources().getString(R.string.err_raiz_exacta);
            checkNotNullMessage(msg, "contexto.resources.getSt…R.string.err_raiz_exacta)");
            showToast(msg, contexto);
            numParam.requestFocus();
        }
        return esEnteroNum && esEnteroDen;
    }

    /**
     * Removes every run of whitespace, for example " 3 / 4 " becomes "3/4"; by default \s covers
     * space, tab, newline, vertical tab, form feed and carriage return.
     */
    public String removeWhitespace(String str) {
        checkParameterNotNull(str, "text");
        Pattern pattern = Pattern.compile("\\s+");
        checkNotNullMessage(pattern, "compile(pattern)");
        String result = pattern.matcher(str).replaceAll("");
        checkNotNullMessage(result, "nativePattern.matcher(in…).replaceAll(replacement)");
        return result;
    }

    public void showToast(String msg, Context contexto) {
        checkParameterNotNull(msg, "msg");
        // Uses LENGTH_LONG for every message, including validation errors.
        Toast.makeText(contexto, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Splits a term into its coefficient and its variable letters. For example "-2,5xy" becomes
     * "-2.5xy"; splitting on letters leaves "-2.5" plus empty parts, and splitting on non-letters
     * leaves "xy", so the map is coef "-2.5" and var "xy".
     */
    public Map<String, String> parseTerm(String term) {
        // Commas become dots, so a decimal comma reaches the coefficient as a dot.
        String normalized = term.replace(",", ".");
        List numerosList = new Regex("[a-zA-Z]").split(normalized, 0);
        List letrasList = new Regex("[^a-zA-Z]").split(normalized, 0);

        String numeros = "";
        for (String part : (List<String>) numerosList) {
            numeros += part;
        }

        String letras = "";
        for (String part : (List<String>) letrasList) {
            letras += part;
        }

        // A missing coefficient means 1, a lone minus sign means -1
        if (areEqual(numeros, "")) {
            numeros = "1";
        } else if (areEqual(numeros, "-")) {
            numeros = "-1";
        }

        return MapsKt.mapOf(new Pair<>("coef", numeros), new Pair<>("var", letras));
    }


    /**
     * Rewrites the field only when it contains "/" or "-", and then always sets the text and moves
     * the cursor to its end, even when nothing changed.
     */
    public void normalizeSlashes(EditText numParam) {
        if (numParam.getText().toString().length() > 0) {
            String value = numParam.getText().toString();
            if (value.contains("/") || value.contains("-")) {
                String cleaned = value;
                // Dots are dropped only when a slash is present, for example "1.5/2" becomes
                // "15/2".
                if (value.contains("/")) cleaned = value.replace(".", "");
                int comas = 0;
                int menos = 0;
                int length = cleaned.length();

                for (int i = 0; i < length; ++i) {
                    String elemento = String.valueOf(cleaned.charAt(i));
                    if (areEqual(elemento, "/")) {
                        comas++;
                    }

                    // Index 0 is skipped, so a leading minus sign is not counted.
                    if (areEqual(elemento, "-") && i != 0) {
                        menos++;
                    }
                }

                // A second slash trims the last character, for example "3/4/" becomes "3/4".
                if (comas > 1) {
                    cleaned = cleaned.substring(0, cleaned.length() - 1);
                    checkNotNullMessage(cleaned, "this as java.lang.String…ing(startIndex, endIndex)");
                }

                // This trim starts from value rather than cleaned, for example "3.5/2-" ends as
                // "3.5/2".
                if (menos >= 1) {
                    cleaned = value.substring(0, value.length() - 1);
                    checkNotNullMessage(cleaned, "this as java.lang.String…ing(startIndex, endIndex)");
                }

                numParam.setText(cleaned);
                // Moves the cursor to the end of the new text, so typing continues after the last
                // character.
                numParam.setSelection(cleaned.length());
            }
        }
    }

    /**
     * Non-empty input passes when, after whitespace removal, it holds only a to z, for example "x
     * y" passes and "X" fails. Whitespace-only input strips to "", which the * in the pattern
     * accepts. The aviso flag controls only the toast; focus and logging happen either way.
     */
    public boolean validateVariable(EditText momParam, Context contexto, String tab, boolean aviso) {
        String mensajeVacio = contexto.getString(R.string.err_valor_null);
        checkNotNullMessage(mensajeVacio, "contexto.getString(R.string.err_valor_null)");
        String mensajeFormato = contexto.getString(R.string.err_variable);
        checkNotNullMessage(mensajeFormato, "contexto.getString(R.string.err_variable)");
        String patron = "^[a-z]*$";
        if (momParam.getText().toString().length() > 0) {
            if (!Pattern.matches(patron, removeWhitespace(momParam.getText().toString()))) {
                momParam.requestFocus();
                Log.e("ADS", aviso + " " + mensajeVacio);
                if (aviso) {
                    showToast(mensajeFormato, contexto);
                }
                return false;
            }
        } else {
            Log.e("ADS", aviso + " " + mensajeVacio);
            momParam.requestFocus();
            if (aviso) {
                // tab is appended to the empty-value message.
                showToast(mensajeVacio + " " + tab, contexto);
            }
            return false;
        }

        return true;
    }

    /**
     * Failures always show a toast, unlike validateVariable, which depends on aviso.
     */
    public boolean validateFormat(TextInputEditText text, Context contexto, String tab) {
        String mensajeFormato = contexto.getString(R.string.err_formato);
        checkNotNullMessage(mensajeFormato, "contexto.getString(R.string.err_formato)");
        String mensajeVacio = contexto.getString(R.string.err_valor_null);
        checkNotNullMessage(mensajeVacio, "contexto.getString(R.string.err_valor_null)");
        if (String.valueOf(text.getText()).length() > 0) {
            // Accepts an optional leading minus, digits, optional '.', ',' and '/' in that order,
            // more digits and one optional word character. For example "-3/4" and "2.5x" pass, but
            // "3/4/5" fails because \w cannot match the second slash.
            if (!Pattern.matches("^[-]?[\\d]*[.]?[,]?[/]?[\\d]*[\\w]?$", removeWhitespace(String.valueOf(text.getText())))) {
                text.requestFocus();
                showToast(mensajeFormato, contexto);
                return false;
            }
        } else {
            text.requestFocus();
            showToast(mensajeVacio + " " + tab, contexto);
            return false;
        }

        return true;
    }

    /**
     * Input without a slash must parse as a double, for example "2.5" or "-3". Input with a slash
     * must match the whole pattern, so "-3/-4" passes while "3/" and "1.5/2" fail. showAlert
     * controls only the toast; focus moves either way.
     */
    public boolean validateRational(EditText text, String valorString, Context contexto, boolean showAlert) {
        checkParameterNotNull(valorString, "valorString");
        Pattern patron = Pattern.compile("-?\\d+/-?\\d+");
        checkNotNullMessage(patron, "compile(pattern)");

        if (!valorString.contains("/")) {
            if (StringsKt.toDoubleOrNull(valorString) == null) {
                text.requestFocus();
                if (showAlert) {
                    String msg = contexto.getResources().getString(R.string.err_caracteres);
                    checkNotNullMessage(msg, "contexto.resources.getSt…(R.string.err_caracteres)");
                    showToast(msg, contexto);
                }

                return false;
            }
        } else if (!patron.matcher(valorString).matches()) {
            text.requestFocus();
            if (showAlert) {
                String msg = contexto.getResources().getString(R.string.err_fraccion);
                checkNotNullMessage(msg, "contexto.resources.getSt…ng(R.string.err_fraccion)");
                showToast(msg, contexto);
            }
            return false;
        }
        return true;
    }

    /**
     * Same rules as validateRational, but a failure always shows a toast.
     */
    public boolean validateRationalInput(TextInputEditText momParam, String valorMomParam, Context contexto) {
        Pattern patron = Pattern.compile("-?\\d+/-?\\d+");
        checkNotNullMessage(patron, "compile(pattern)");
        if (!valorMomParam.contains("/")) {
            if (StringsKt.toDoubleOrNull(valorMomParam) == null) {
                momParam.requestFocus();
                String msg = contexto.getResources().getString(R.string.err_caracteres);
                checkNotNullMessage(msg, "contexto.resources.getSt…(R.string.err_caracteres)");
                showToast(msg, contexto);
                return false;
            }
        } else if (!patron.matcher(valorMomParam).matches()) {
            momParam.requestFocus();
            String msg = contexto.getResources().getString(R.string.err_fraccion);
            checkNotNullMessage(msg, "contexto.resources.getSt…ng(R.string.err_fraccion)");
            showToast(msg, contexto);
            return false;
        }

        return true;
    }

    /**
     * Accepts digits with at most one slash and no sign or dot, for example "3/4" and "12", and
     * also "/" and "3/". Empty input passes unless esObligatorio is true.
     */
    public static boolean validateFractionField(ParamChecks checks, EditText numParam, Context contexto, boolean esObligatorio) {
        String mensajeVacio = contexto.getString(R.string.err_valor_null);
        checkNotNullMessage(mensajeVacio, "contexto.getString(R.string.err_valor_null)");
        String mensajeFormato = contexto.getString(R.string.err_formato_2);
        checkNotNullMessage(mensajeFormato, "contexto.getString(R.string.err_formato_2)");
        if (numParam.getText().toString().length() > 0) {
            if (!Pattern.matches("^[\\d]*[/]?[\\d]*$", checks.removeWhitespace(numParam.getText().toString()))) {
                numParam.requestFocus();
                checks.showToast(mensajeFormato, contexto);
                return false;
            }
        } else if (esObligatorio) {
            numParam.requestFocus();
            checks.showToast(mensajeVacio + " ", contexto);
            return false;
        }

        return true;
    }

    /**
     * Codes 2 through 8 have their own names; every other value, including 0, 1 and negatives,
     * maps to "WRONG_EXP_SETUP".
     */
    public static String getErrorName(int code) {
        switch (code) {
            case 2:
                return "CONTEXT_NOT_AN_ACTIVITY";
            case 3:
                return "CONTEXT_NULL";
            case 4:
                return "CCT_NOT_SUPPORTED";
            case 5:
                return "CCT_READY_TO_OPEN";
            case 6:
                return "ACTIVITY_NOT_FOUND";
            case 7:
                return "EMPTY_URL";
            case 8:
                return "UNKNOWN";
            default:
                return "WRONG_EXP_SETUP";
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast checks nothing at run time and checked exceptions pass through
        // unchanged; the method never returns normally, and its return type lets callers write
        // throw sneakyThrow(e).
        throw (T) thrown;
    }
}
