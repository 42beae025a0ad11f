// Result.Failure is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package version

/**
 * Returned as Any so it can sit where an unboxed Result value is expected.
 */
public fun createFailure(exception: Throwable): Any =
    Result.Failure(exception)

public fun Any?.throwOnFailure() {
    // Only a failure wrapper throws; any other value passes through.
    if (this is Result.Failure) throw exception
}
