/*
 * Holds a channel operation's outcome in a single field: a plain value for success, or a Failed or
 * Closed marker otherwise. The companion builds each case, and the getters test the field's class.
 */
package app.channel

/**
 * Outcome of a channel operation: a value, a failure, or a close with an optional cause.
 */
@JvmInline
public value class ValueResult<out T> internal constructor(internal val value: Any?) {

    internal open class Failed {
        override fun toString(): String = "Failed"
    }

    internal class Closed(@JvmField val cause: Throwable?) : Failed() {
        override fun equals(other: Any?): Boolean = other is Closed && cause == other.cause
        /**
         * The hash agrees with equals, since two Closed with equal causes hash the same, and a
         * null cause hashes to 0.
         */
        override fun hashCode(): Int = cause.hashCode()
        override fun toString(): String = "Closed($cause)"
    }

    public companion object {
        /**
         * One shared instance backs every failure() result.
         */
        private val FAILED = Failed()

        @Suppress("UNCHECKED_CAST")
        public fun <T> success(value: T): ValueResult<T> =
            ValueResult(value)

        @Suppress("UNCHECKED_CAST")
        public fun <E, T: E> failure(): ValueResult<T> =
            ValueResult(FAILED)

        @Suppress("UNCHECKED_CAST")
        public fun <T> closed(cause: Throwable?): ValueResult<T> =
            ValueResult(Closed(cause))
    }

    /**
     * Closed extends Failed, so a close also reads as not successful.
     */
    public val isSuccess: Boolean get() = value !is Failed

    public fun getOrNull(): T? {
        @Suppress("UNCHECKED_CAST")
        return if (value is Failed) null else value as T
    }

    /**
     * A plain failure gives null here; only a Closed yields its cause.
     */
    public fun exceptionOrNull(): Throwable? =
        when (value) {
            is Closed -> value.cause
            else -> null
        }

    override fun equals(other: Any?): Boolean =
        other is ValueResult<*> && value == other.value

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String =
        when (value) {
            is Closed -> value.toString()
            else -> "Value($value)"
        }
}
