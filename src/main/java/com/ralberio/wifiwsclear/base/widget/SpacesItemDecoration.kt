/*
 * Puts a coloured gap between the items of a linear list. getItemOffsets reserves space pixels
 * after each item except the last, and onDraw paints that reserved area with paint. Until setParam
 * is called, space is 0, so no gap is reserved and the paint keeps its default colour.
 */
package com.ralberio.wifiwsclear.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * A gap of space px after every item but the last (below it for VERTICAL, right of it for
 * HORIZONTAL), filled with the colour set by setParam.
 */
class SpacesItemDecoration(private val context: Context, private val orientation: Int) :
    RecyclerView.ItemDecoration() {

    private val paint = Paint()
    private var space = 0

    /**
     * Returns this, so it can be chained after the constructor; colorRes is a colour resource id.
     */
    fun setParam(colorRes: Int, space: Int): SpacesItemDecoration {
        paint.color = ContextCompat.getColor(context, colorRes)
        this.space = space
        return this
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Detached views and the last item get no gap.
        if (position == RecyclerView.NO_POSITION || position == state.itemCount - 1) return
        if (orientation == RecyclerView.VERTICAL) outRect.bottom = space else outRect.right = space
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val manager = parent.layoutManager ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (orientation == RecyclerView.VERTICAL) {
                // Reading the offset back keeps the drawn rect equal to the reserved gap, and it
                // skips the last item, whose gap is 0.
                val bottom = manager.getBottomDecorationHeight(child)
                if (bottom > 0) c.drawRect(
                    child.left.toFloat(), child.bottom.toFloat(),
                    child.right.toFloat(), (child.bottom + bottom).toFloat(), paint
                )
            } else {
                val right = manager.getRightDecorationWidth(child)
                if (right > 0) c.drawRect(
                    child.right.toFloat(), child.top.toFloat(),
                    (child.right + right).toFloat(), child.bottom.toFloat(), paint
                )
            }
        }
    }
}
