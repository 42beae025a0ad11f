/*
 * Scrolls a RecyclerView that uses a LinearLayoutManager so that a given adapter position comes
 * into view, logging a NullPointerException rather than throwing it.
 */
package tool.common.jtool

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.logging.Level
import java.util.logging.Logger

class RecyclerViewMoveToPosition {
    private val logger: Logger = Logger.getLogger(
        RecyclerViewMoveToPosition::class.java.name
    )

    /**
     * RecyclerView移动到当前位置，
     *
     * @param manager       设置RecyclerView对应的manager
     * @param mRecyclerView 当前的RecyclerView
     * @param n             要跳转的位置
     */
    fun moveToPosition(
        manager: LinearLayoutManager,
        mRecyclerView: RecyclerView, n: Int
    ) {
        try {
            val firstItem = manager.findFirstVisibleItemPosition()
            val lastItem = manager.findLastVisibleItemPosition()
            if (n <= firstItem) {
                mRecyclerView.scrollToPosition(n)
            } else if (n <= lastItem) {
                // For a visible target, the child index is its offset from the first visible item.
                // Scrolling by that child's top moves it to the top edge; for example, n 7 with
                // first item 4 uses child 3.
                val top = mRecyclerView.getChildAt(n - firstItem).top
                mRecyclerView.scrollBy(0, top)
            } else {
                mRecyclerView.scrollToPosition(n)
            }
        } catch (ne: NullPointerException) {
            logger.log(Level.SEVERE, "An exception occurred", ne)
        }
    }
}
