/*
 * A touch signature pad. Each gesture becomes an in-progress stroke of points divided by the
 * view's width and height. The stroke joins the finished list when the finger lifts, and onDraw
 * renders every stroke at the current size under a rounded border. Undo and redo move whole
 * strokes between two stacks, and snapshots can be saved and restored. While drawing, the nearest
 * NestedScrollView ancestor is kept from scrolling.
 */
package tool.common.jtool

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView

class SignatureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Round joins and caps let consecutive points join smoothly; the width is in pixels and
     * setPenWidth applies its value as-is.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLACK
            strokeWidth = 5f
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
        }

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK // 默认边框颜色
        strokeWidth = 2f // 默认边框宽度
        style = Paint.Style.STROKE
    }

    /**
     * Finished strokes in drawing order; undo removes from the end, and redoPaths is the matching
     * stack it feeds.
     */
    private val paths = mutableListOf<PathData>()
    private val redoPaths = mutableListOf<PathData>()
    private var currentPathData: PathData? = null
    private var isSigning = false

    private var lastX = 0f
    private var lastY = 0f

    private var parentNestedScrollView: NestedScrollView? = null
    /**
     * The scroll view's enabled state from before the first touch-down, held until the delayed
     * re-enable runs so that overlapping touches keep it.
     */
    private var scrollViewWasEnabled: Boolean? = null

    private var cornerRadius: Float = 0f

    fun setCornerRadius(radius: Float) {
        // Takes dp, so for example 8 at density 2.0 becomes 16 px.
        cornerRadius = radius * context.resources.displayMetrics.density // 将dp转换为像素
        invalidate()
    }

    fun setPenWidth(width: Float) {
        paint.strokeWidth = width
        invalidate()
    }

    fun setPenColor(color: Int) {
        paint.color = color
        invalidate()
    }

    fun setBorderColor(color: Int) {
        borderPaint.color = color
        invalidate()
    }

    fun setBorderWidth(width: Float) {
        borderPaint.strokeWidth = width
        invalidate()
    }

    /**
     * The mapped lists are new lists, so later changes to the view's stacks leave the snapshot's
     * lists alone; a stroke still being drawn is not included.
     */
    fun getSignatureData(): SignatureData {
        return SignatureData(
            paths = paths.map { it.copy() },
            redoPaths = redoPaths.map { it.copy() },
            penColor = paint.color,
            penWidth = paint.strokeWidth
        )
    }

    fun restoreSignatureData(data: SignatureData) {
        paths.clear()
        paths.addAll(data.paths.map { it.copy() })

        redoPaths.clear()
        redoPaths.addAll(data.redoPaths.map { it.copy() })
        paint.color = data.penColor
        paint.strokeWidth = data.penWidth

        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findParentNestedScrollView()
    }

    /**
     * Walks up the ancestor chain and keeps the nearest NestedScrollView; if there is none, the
     * scroll handling below does nothing.
     */
    private fun findParentNestedScrollView() {
        var parent = parent
        while (parent != null) {
            if (parent is NestedScrollView) {
                parentNestedScrollView = parent
                break
            }
            parent = parent.parent
        }
    }

    private fun disableNestedScrolling(disallow: Boolean) {
        parentNestedScrollView?.let { scrollView ->
            scrollView.requestDisallowInterceptTouchEvent(disallow)
            if (disallow) {
                // Trace: the first down finds null and stores true, and a second down within 100
                // ms reuses that stored true instead of the current false.
                val wasEnabled = scrollViewWasEnabled ?: scrollView.isEnabled
                scrollViewWasEnabled = wasEnabled
                scrollView.isEnabled = false
                // After 100 ms the earlier state comes back and the stored value is cleared; a
                // call with false only lifts the intercept block.
                scrollView.postDelayed({
                    if (parentNestedScrollView != null) {
                        scrollView.isEnabled = wasEnabled
                    }
                    scrollViewWasEnabled = null
                }, 100)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Points are kept as fractions of the size, so x 150 in a 300 px view is stored as 0.5,
        // independent of pixel size.
        val normalizedX = event.x / width
        val normalizedY = event.y / height

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                performClick()
                isSigning = true
                disableNestedScrolling(true)
                currentPathData = PathData(mutableListOf(PointF(normalizedX, normalizedY)))
                lastX = normalizedX
                lastY = normalizedY
                // Starting a new stroke discards everything undo had set aside.
                redoPaths.clear()
                invalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                if (isSigning) {
                    currentPathData?.points?.add(PointF(normalizedX, normalizedY))
                    lastX = normalizedX
                    lastY = normalizedY
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isSigning) {
                    currentPathData?.points?.add(PointF(normalizedX, normalizedY))
                    currentPathData?.let { paths.add(it) }
                    currentPathData = null
                    isSigning = false
                    disableNestedScrolling(false)
                    invalidate()
                }
            }
            else -> return true
        }
        return true
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    private fun drawContent(canvas: Canvas) {
        paths.forEach { pathData ->
            canvas.drawPath(pathData.toPath(width, height), paint)
        }
        currentPathData?.let {
            canvas.drawPath(it.toPath(width, height), paint)
        }
        // 绘制带圆角的边框（内缩边框，避免被裁剪）
        val borderRect = RectF(0f, 0f, width.toFloat(), height.toFloat()).apply {
            // The stroke is centered on the rectangle's edge, so insetting by half its width keeps
            // it inside the view; a 2 px border moves in 1 px and is not clipped.
            inset(borderPaint.strokeWidth / 2, borderPaint.strokeWidth / 2)
        }
        canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, borderPaint)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawContent(canvas)
    }

    fun undo(): Boolean {
        if (paths.isEmpty()) return false
        // Returns false when there is nothing to undo; otherwise the newest stroke moves onto the
        // redo stack.
        redoPaths.add(paths.removeAt(paths.lastIndex))
        invalidate()
        return true
    }

    fun redo(): Boolean {
        if (redoPaths.isEmpty()) return false
        paths.add(redoPaths.removeAt(redoPaths.lastIndex))
        invalidate()
        return true
    }

    fun clear() {
        paths.clear()
        redoPaths.clear()
        currentPathData = null
        invalidate()
    }

    fun isEmpty(): Boolean = paths.isEmpty() && currentPathData == null
}
