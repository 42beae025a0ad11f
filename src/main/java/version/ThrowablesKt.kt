/*
 * Adds a suppressed exception through a shared strategy and skips self-suppression.
 */
package version

import platform.SuppressionStrategy

public fun Throwable.addSuppressed(exception: Throwable) {
    if (this === exception) return
    return SuppressionStrategy.strategy.addSuppressed(this, exception)
}
