/*
 * Bundles several unrelated helpers in one class, where the constructor used sets kind, what
 * target holds and what enabled means. A jb.h_2 target (kind 6) backs the write methods, which put
 * numbers, UTF-8 chars and quoted, escaped strings into that buffer. A main-looper Handler (kind
 * 7) backs runOrPost, an h4.e_2 (kind 2) backs isBidiSafe, a ve.a_2 (kind 5) appears in toString,
 * and P and U cast target to ExecutionQueue when enabled. Methods that use target cast it to their
 * own type, so calling one on an instance built for another use fails at the cast. The companion's
 * obtainViewModel uses no instance state.
 */
package app.core

import android.os.Handler
import android.os.Looper
import kotlinx.serialization.json.internal.JsonEncodingException

open class JsonWriter : d2.a_2 {

    /**
     * Chooses the toString output for 5, and for 7 it makes the Int constructor create a Handler.
     */
    var kind: Int = 0
    var target: Any? = null
    /**
     * Means different things per use: a gate for P and U, encodeDefaults in toString, the fallback
     * answer of isBidiSafe, and a running flag in runOrPost.
     */
    var enabled: Boolean = false

    constructor(kind: Int, target: Any?, enabled: Boolean) {
        this.kind = kind
        this.target = target
        this.enabled = enabled
    }

    constructor(buffer: jb.h_2) {
        kind = 6
        target = buffer
        enabled = true
    }

    constructor(enabled: Boolean, config: ve.a_2) {
        kind = 5
        target = config
        this.enabled = enabled
    }

    constructor(heuristic: h4.e_2, enabled: Boolean) {
        kind = 2
        target = heuristic
        this.enabled = enabled
    }

    constructor(kind: Int) {
        this.kind = kind
        // Only kind 7 gets a Handler on the main looper, with ab.c_2(1) as its callback, and
        // runOrPost posts to it.
        target = if (kind != 7) null else Handler(Looper.getMainLooper(), ab.c_2(1))
        enabled = false
    }

    override suspend fun P(timeMillis: Long, until: Long): h3.q_2 {
        val remaining: Long
        // A disabled instance answers zero without touching target.
        if (!enabled) {
            remaining = 0L
        } else {
            val queue = target as ExecutionQueue
            val consumed = if (queue.h) 0L else (queue.b(until) as h3.q_2).a
            remaining = h3.q_2.d(until, consumed)
        }
        return h3.q_2(remaining)
    }

    override fun U(timeMillis: Long, until: Long, mode: Int): Long {
        return if (enabled) {
            val queue = target as ExecutionQueue
            // Returns 0 when disabled or when queue.a.c() is true. Otherwise until passes through
            // queue.g, d, a.e, d and h in that order.
            if (queue.a.c()) 0L else queue.h(queue.d(queue.a.e(queue.d(queue.g(until)))))
        } else 0L
    }

    fun isEnabled(): Boolean = enabled

    /**
     * Returns true when the first strongly directional char among the first count chars is
     * right-to-left, and false when it is left-to-right. It returns enabled when no such char is
     * found, or when target is null.
     */
    fun isBidiSafe(count: Int, cs: CharSequence?): Boolean {
        // A null text, a negative count or a count past the end calls a3.j0_2.j() and answers
        // false.
        if (cs == null || count < 0 || cs.length - count < 0) {
            a3.j0_2.j()
            return false
        }
        val heuristic = target as h4.e_2? ?: return isEnabled()

        // 0: right-to-left, 1: left-to-right, 2: not decided yet
        var direction = 2
        // Only the first strong char decides, because the loop stops on the next pass once
        // direction leaves 2. For "12abc" with count 5, '1' and '2' are European numbers and keep
        // 2, then 'a' gives 1, so the result is false.
        for (index in 0 until count) {
            if (direction != 2) {
                break
            }
            val directionality = Character.getDirectionality(cs[index])
            // The values are Character directionality constants: 0 left-to-right, 1 right-to-left,
            // 2 Arabic right-to-left, 14 and 15 left-to-right embedding and override, 16 and 17
            // right-to-left embedding and override.
            direction = when (directionality.toInt()) {
                0 -> 1
                1, 2 -> 0
                14, 15 -> 1
                16, 17 -> 0
                else -> 2
            }
        }
        return when (direction) {
            0 -> true
            1 -> false
            else -> isEnabled()
        }
    }

    fun disable() {
        enabled = false
    }

    /**
     * This and the other number writers widen to Long and write the decimal text through q.
     */
    fun writeByte(b: Byte) {
        (target as jb.h_2).q(b.toLong().toString())
    }

    // Writes the char as UTF-8; lone surrogates become '?'
    fun writeChar(c: Char) {
        // buffer.a is the next write position in the byte array buffer.c, and each branch calls
        // buffer.c() first when fewer bytes than it needs remain after buffer.a.
        val buffer = target as jb.h_2
        val bytes = buffer.c as ByteArray
        val code = c.code
        if (code < 128) {
            if (bytes.size - buffer.a < 1) { buffer.c() }
            val pos = buffer.a
            buffer.a = pos + 1
            bytes[pos] = code.toByte()
        } else if (code < 2048) {
            if (bytes.size - buffer.a < 2) { buffer.c() }
            // Two bytes, 110xxxxx then 10xxxxxx: 'é' (233) gives 195 and 169.
            bytes[buffer.a] = (code shr 6 or 192).toByte()
            bytes[buffer.a + 1] = (128 or (code and 63)).toByte()
            buffer.a += 2
        } else if (c in '\uD800'..'\uDFFF') {
            if (bytes.size - buffer.a < 1) { buffer.c() }
            val pos = buffer.a
            buffer.a = pos + 1
            bytes[pos] = 63.toByte()
        } else if (code < 65536) {
            if (bytes.size - buffer.a < 3) { buffer.c() }
            // Three bytes, 1110xxxx then 10xxxxxx twice, where the "and 191" keeps the middle
            // byte's top bits at 10: '€' (8364) gives 226, 130 and 172.
            bytes[buffer.a] = ((code shr 12) or 224).toByte()
            bytes[buffer.a + 1] = ((128 or (code shr 6)) and 191).toByte()
            bytes[buffer.a + 2] = (128 or (code and 63)).toByte()
            buffer.a += 3
        } else if (code <= 1114111) {
            if (bytes.size - buffer.a < 4) {
                buffer.c()
            }
            val pos = buffer.a
            buffer.a = pos + 1
            bytes[pos] = (code shr 18 or 240).toByte()
            bytes[buffer.a] = (128 or (code shr 12 and 63)).toByte()
            bytes[buffer.a + 1] = (128 or (code shr 6 and 63)).toByte()
            bytes[buffer.a + 2] = (128 or (code and 63)).toByte()
            buffer.a += 3
        } else {
            throw JsonEncodingException(a3.p_2.o(code, "Unexpected code point: "))
        }
    }

    fun writeInt(i: Int) {
        (target as jb.h_2).q(i.toLong().toString())
    }

    fun writeLong(value: Long) {
        (target as jb.h_2).q(value.toString())
    }

    fun writeShort(s: Short) {
        (target as jb.h_2).q(s.toLong().toString())
    }

    /**
     * Writes str between quotes. With nothing to escape, the copied array is written as is;
     * otherwise everything from the first char needing an escape is rewritten. Either way buffer.r
     * gets the array and its used length, and then buffer.c() runs.
     */
    fun writeString(str: String) {
        val buffer = target as jb.h_2
        // Asks buffer.b for room for str plus two quotes, and the text then sits at indices 1
        // through length, one past its index in str.
        buffer.b(0, str.length + 2)
        val chars = buffer.d as CharArray
        chars[0] = '\"'
        str.toCharArray(chars, 1, 0, str.length)
        val length = str.length + 1
        for (index in 1 until length) {
            val escapes = we.c0_2.b
            // A char needs escaping only if its code falls inside the we.c0_2.b table and its
            // entry is non-zero, and codes at or past the table size pass through.
            if (chars[index].code < escapes.size && escapes[chars[index].code] != 0.toByte()) {
                // From the first char needing an escape on, rewrite the rest with escapes
                var out = index
                // Src starts at index - 1 because the opening quote shifts chars by one, and out
                // starts at index, so the chars already scanned stay in place. buffer.b runs and
                // buffer.d is re-read before each write, so writes go to whatever array buffer.d
                // holds after that call.
                for (src in index - 1 until str.length) {
                    buffer.b(out, 2)
                    val ch = str[src]
                    val markers = we.c0_2.b
                    val marker = if (ch.code < markers.size) markers[ch.code] else 0.toByte()
                    if (marker == 0.toByte()) {
                        (buffer.d as CharArray)[out] = ch
                        out++
                    } else if (marker == 1.toByte()) {
                        val replacements = we.c0_2.a
                        val replacement = replacements[ch.code]
                        buffer.b(out, replacement.length)
                        replacement.toCharArray(buffer.d as CharArray, out, 0, replacement.length)
                        out += replacement.length
                    } else {
                        val dest = buffer.d as CharArray
                        dest[out] = '\\'
                        dest[out + 1] = marker.toInt().toChar()
                        out += 2
                    }
                }
                buffer.b(out, 1)
                (buffer.d as CharArray)[out] = '\"'
                // out + 1 counts the closing quote.
                buffer.r(buffer.d as CharArray, out + 1)
                buffer.c()
                return
            }
        }
        // Fast path: for "ab" the array is ", a, b, " and buffer.r gets length 4.
        chars[str.length + 1] = '\"'
        buffer.r(buffer.d as CharArray, str.length + 2)
        buffer.c()
    }

    /**
     * Runs resource.e() at once unless a run is already under way or forcePost is set, in which
     * case the resource goes to the Handler as message 1. Because enabled marks a run, a call made
     * from inside resource.e() on the same thread, which the reentrant lock lets through, is
     * posted rather than nested.
     */
    @Synchronized
    fun runOrPost(resource: x6.x_2, forcePost: Boolean) {
        if (enabled || forcePost) {
            (target as Handler).obtainMessage(1, resource).sendToTarget()
        } else {
            enabled = true
            resource.e()
            enabled = false
        }
    }

    fun onStart() {}

    fun onStop() {}

    override fun toString(): String {
        // For kind 5 only encodeDefaults, taken from enabled, and classDiscriminatorMode, taken
        // from target, vary, and every other field is a fixed literal.
        return when (kind) {
            5 -> "JsonConfiguration(encodeDefaults=" + enabled + ", ignoreUnknownKeys=false, isLenient=false, allowStructuredMapKeys=false, prettyPrint=false, explicitNulls=true, prettyPrintIndent='    ', coerceInputValues=false, useArrayPolymorphism=false, classDiscriminator='type', allowSpecialFloatingPointValues=false, useAlternativeNames=true, namingStrategy=null, decodeEnumsCaseInsensitive=false, allowTrailingComma=false, allowComments=false, classDiscriminatorMode=" + (target as ve.a_2) + ')'
            else -> super.toString()
        }
    }

    companion object {
        /**
         * Fetches an r.v_2 view model through ab.n_2, built from one owner's store, factory and
         * extras.
         */
        @JvmStatic
        fun obtainViewModel(owner: y4.p_2, useHost: Boolean): r.v_2? {
            var factoryOwner: androidx.lifecycle.j_2? = null
            var storeOwner: androidx.lifecycle.e1_2? = null
            if (useHost) {
                val host = owner.e()
                factoryOwner = host
                storeOwner = host
            }
            // When useHost is false, or owner.e() returned null, owner.C supplies both store and
            // factory.
            if (factoryOwner == null) {
                val parent = owner.C
                factoryOwner = parent
                storeOwner = parent
            }
            // With no owner available, a3.j0_2.l is called and null is returned.
            if (factoryOwner == null) {
                a3.j0_2.l("view model not found")
                return null
            }
            // storeOwner always holds the same object as factoryOwner, so the !! cannot fail once
            // factoryOwner is non-null.
            val store = storeOwner!!.h()
            val factory = factoryOwner.f()
            val extras = factoryOwner.g()
            val provider = ab.n_2(store, factory, extras)
            val modelClass = td.w_2.a(r.v_2::class.java)
            val key = modelClass.b()
            // The key is the androidx.lifecycle default-key prefix plus modelClass.b(), and a null
            // name calls a3.j0_2.r and returns null.
            if (key != null) {
                return provider.A("androidx.lifecycle.ViewModelProvider.DefaultKey:" + key, modelClass) as r.v_2
            }
            a3.j0_2.r("Local and anonymous classes can not be ViewModels")
            return null
        }
    }
}
