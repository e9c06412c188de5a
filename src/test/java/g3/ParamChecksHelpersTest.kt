/*
 * JVM tests for the static helpers of ParamChecks. They cover XOR over buffers and arrays with
 * their bound checks, concatenation with its length overflow, ASCII-only case changes, null checks
 * and their messages, failure wrapping, object arrays and the start of a coroutine. Each test
 * calls a helper directly and compares its result, its exception or the exact message.
 */
package g3

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.nio.ByteBuffer
import java.security.GeneralSecurityException

class ParamChecksHelpersTest {
    @Test
    fun xorHelpersAndTheirBounds() {
        val out = ByteBuffer.allocate(2)
        val x = ByteBuffer.wrap(byteArrayOf(1, 2, 3))
        // Each output byte is x xor y: 1^3 = 2 and 2^3 = 1, and x is advanced past the two bytes
        // read.
        ParamChecks.xorBuffers(out, x, ByteBuffer.wrap(byteArrayOf(3, 3)), 2)
        assertArrayEquals(byteArrayOf(2, 1), out.array())
        assertEquals(2, x.position())
        // With one byte left in x for a length of 2, the call throws and x stays at position 2, so
        // nothing is consumed on failure.
        assertThrows(IllegalArgumentException::class.java) { ParamChecks.xorBuffers(ByteBuffer.allocate(4), x, ByteBuffer.allocate(4), 2) }
        assertEquals(2, x.position())
        // 1^1 = 0 and 2^4 = 6. Arrays of unequal length are rejected.
        assertArrayEquals(byteArrayOf(0, 6), ParamChecks.xorBytes(byteArrayOf(1, 2), byteArrayOf(1, 4)))
        assertThrows(IllegalArgumentException::class.java) { ParamChecks.xorBytes(byteArrayOf(1), byteArrayOf(1, 2)) }
        // Byte 1 of the first array (1) xor byte 0 of the second (4) gives 5. An offset of
        // Int.MAX_VALUE plus the length overflows an int and must be rejected rather than wrap
        // around.
        assertArrayEquals(byteArrayOf(5), ParamChecks.xorBytesRange(byteArrayOf(0, 1), 1, byteArrayOf(4), 0, 1))
        assertThrows(IllegalArgumentException::class.java) { ParamChecks.xorBytesRange(byteArrayOf(0, 1), Int.MAX_VALUE, byteArrayOf(4), 0, 1) }
    }

    @Test
    fun concatBytes() {
        assertArrayEquals(byteArrayOf(1, 2, 3), ParamChecks.concatBytes(byteArrayOf(1), byteArrayOf(), byteArrayOf(2, 3)))
        // Two arrays of 1073741824 bytes add up to 2147483648, one past Int.MAX_VALUE, so the
        // total length overflows and concatBytes must throw. The test allocates about 1 GiB once
        // and passes it twice.
        val big = ByteArray(Int.MAX_VALUE / 2 + 1)
        assertThrows(GeneralSecurityException::class.java) { ParamChecks.concatBytes(big, big) }
    }

    @Test
    fun asciiCase() {
        val lower = "abc-1"
        // When nothing changes, the same String instance comes back. Only A to Z change case, so É
        // stays as it is.
        assertSame(lower, ParamChecks.toLowerAscii(lower))
        assertEquals("abÉc", ParamChecks.toLowerAscii("ABÉc"))
        assertEquals("ABÉC", ParamChecks.toUpperAscii("abÉc"))
        assertTrue(ParamChecks.equalsIgnoreCaseAscii("Quiz", "qUIZ"))
        // '[' and '{' differ by 0x20, as an upper and lower letter do, but they are not letters,
        // so they don't compare equal.
        assertFalse(ParamChecks.equalsIgnoreCaseAscii("[", "{"))
        assertFalse(ParamChecks.equalsIgnoreCaseAscii("ab", "abc"))
    }

    @Test
    fun nullChecksNameTheirCaller() {
        val error = assertThrows(NullPointerException::class.java) { ParamChecks.copyOfArray(null, 1) }
        // The message names the method and its receiver parameter <this>, in Kotlin's wording for
        // a non-null parameter given null.
        assertEquals("Parameter specified as non-null is null: method g3.ParamChecks.copyOfArray, parameter <this>", error.message)
        assertEquals("x must not be null", assertThrows(NullPointerException::class.java) { ParamChecks.checkNotNullMessage(null, "x") }.message)
        assertEquals("m", assertThrows(NullPointerException::class.java) { ParamChecks.checkNotNullWithMessage(null, "m") }.message)
        assertThrows(NullPointerException::class.java) { ParamChecks.checkNotNull(null) }
        // An empty string is not null and passes.
        ParamChecks.checkNotNull("")
        assertThrows(UninitializedPropertyAccessException::class.java) { ParamChecks.throwUninitializedProperty("p") }
    }

    @Test
    fun failuresArrays() {
        val failure = IllegalStateException()
        // The wrapped failure is rethrown as the same instance, and null means no failure.
        assertSame(failure, assertThrows(IllegalStateException::class.java) { ParamChecks.throwOnFailure(ParamChecks.wrapFailure(failure)) })
        ParamChecks.throwOnFailure(null)
        assertEquals(3, ParamChecks.newObjectArray(3).size)
        assertThrows(IllegalArgumentException::class.java) { ParamChecks.newObjectArray(-1) }
        val array = arrayOf<Any?>(1, 2, 3)
        ParamChecks.clearRange(array, 1, 3)
        ParamChecks.clearElement(array, 0)
        // The two clears leave all three elements null, and copyOfArray pads the copy to four with
        // null.
        assertArrayEquals(arrayOfNulls<Any>(4), ParamChecks.copyOfArray(array, 4))
        // Codes 1 and 9 both give WRONG_EXP_SETUP, and 8 gives UNKNOWN.
        assertEquals(listOf("WRONG_EXP_SETUP", "CONTEXT_NOT_AN_ACTIVITY", "UNKNOWN", "WRONG_EXP_SETUP"), listOf(1, 2, 8, 9).map { ParamChecks.getErrorName(it) })
    }

    @Test
    fun startCoroutineRunsTheBlockOnTheDefaultDispatcher() {
        val scope = n8.d_2(w7.g_2.q)
        // The block returns the name of the thread that ran it. A ForkJoinPool name shows it ran
        // on a pool thread rather than the test thread.
        val job = ParamChecks.startCoroutine(scope) { _, _ -> Thread.currentThread().name } as k8.a_2
        assertTrue(job.await().toString().contains("ForkJoinPool"))
        assertSame(k8.d0_2.a, job.r)
        val failed = ParamChecks.startCoroutine(scope) { _, _ -> throw ArithmeticException() } as k8.a_2
        // An exception thrown in the block comes back out of await with its own type.
        assertThrows(ArithmeticException::class.java) { failed.await() }
    }
}
