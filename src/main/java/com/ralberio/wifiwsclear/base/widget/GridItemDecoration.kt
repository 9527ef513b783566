/*
 * Sizes and paints the grid dividers. getItemOffsets reserves room right of and below each cell,
 * and onDraw reads that room back from the layout manager to place the drawables, so the two stay
 * in step. The dividers can be set at any time through the setters, and a null divider reserves no
 * room.
 */
package com.ralberio.wifiwsclear.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Dividers between the cells of a GridLayoutManager: the vertical divider right of every cell
 * that is not in the last column, the horizontal one below every row but the last, and below the
 * last row too when includeLastRow is true. A divider without its own size is 1dp thick.
 */
class GridItemDecoration(context: Context, private val includeLastRow: Boolean) :
    RecyclerView.ItemDecoration() {

    /**
     * Pixels per dp, rounded down and at least 1; e.g. density 2.75 gives 2.
     */
    private val defaultSize = context.resources.displayMetrics.density.toInt().coerceAtLeast(1)
    private var horizontalDivider: Drawable? = null
    private var verticalDivider: Drawable? = null

    fun setHorizontalDivider(drawable: Drawable?) {
        horizontalDivider = drawable
    }

    fun setVerticalDivider(drawable: Drawable?) {
        verticalDivider = drawable
    }

    /**
     * The room reserved is 0 with no drawable, else its intrinsic height, or defaultSize when the
     * drawable reports none (a ColorDrawable reports -1).
     */
    private fun Drawable?.height() = if (this == null) 0 else intrinsicHeight.takeIf { it > 0 } ?: defaultSize

    private fun Drawable?.width() = if (this == null) 0 else intrinsicWidth.takeIf { it > 0 } ?: defaultSize

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val manager = parent.layoutManager as? GridLayoutManager ?: return
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spans = manager.spanCount
        val lookup = manager.spanSizeLookup
        // A cell ends its row when its span index plus its span size reaches spanCount, e.g. index
        // 2 with size 1 in 3 spans.
        val lastColumn = lookup.getSpanIndex(position, spans) + lookup.getSpanSize(position) >= spans
        // A cell in the same span group as the last adapter item sits in the final row.
        val lastRow = lookup.getSpanGroupIndex(position, spans) ==
                lookup.getSpanGroupIndex(state.itemCount - 1, spans)
        outRect.set(
            0, 0,
            if (lastColumn) 0 else verticalDivider.width(),
            if (lastRow && !includeLastRow) 0 else horizontalDivider.height()
        )
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val manager = parent.layoutManager ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // The vertical divider runs down past the cell's bottom by the bottom gap, which fills
            // the corner where the two dividers meet.
            val right = manager.getRightDecorationWidth(child)
            val bottom = manager.getBottomDecorationHeight(child)
            if (right > 0) verticalDivider?.apply {
                setBounds(child.right, child.top, child.right + right, child.bottom + bottom)
                draw(c)
            }
            if (bottom > 0) horizontalDivider?.apply {
                setBounds(child.left, child.bottom, child.right + right, child.bottom + bottom)
                draw(c)
            }
        }
    }
}
