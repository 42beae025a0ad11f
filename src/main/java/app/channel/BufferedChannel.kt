package app.channel

open class BufferedChannel<E>(onUndeliveredElement: ((E) -> Unit)?) : AbstractChannel<E>(onUndeliveredElement) {

    override fun offerInternal(element: E): Any {
        while (true) {
            val result = super.offerInternal(element)
            when {
                result === OFFER_SUCCESS -> return OFFER_SUCCESS
                // OFFER_FAILED falls through to the queueing step below; any other unexpected
                // result is an error.
                result === OFFER_FAILED -> {} // retry
                result is Closed<*> -> return result
                else -> error("Invalid offerInternal result $result")
            }
            // The direct offer failed: queue the element, and retry the offer
            // when that reports neither success nor a close.
            val sendResult = sendOnNoWaiterSuspend(element)
            when {
                // A null send result counts as success; any other non-closed result loops back to
                // the direct offer.
                sendResult == null -> return OFFER_SUCCESS
                sendResult is Closed<*> -> return sendResult
            }
        }
    }

    protected final override fun isBufferAlwaysEmpty(): Boolean = true

    protected final override fun isBufferEmpty(): Boolean = true
}
