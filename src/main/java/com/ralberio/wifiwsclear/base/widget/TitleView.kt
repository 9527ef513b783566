package com.ralberio.wifiwsclear.base.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.ralberio.wifiwsclear.base.util.dp2px

/**
 * A title bar: a back control at the start that finishes the hosting activity, and the title
 * given by android:text in the layout, centred.
 */
class TitleView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    init {
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        val title = a.getText(0)
        a.recycle()
        minimumHeight = 48f.dp2px()

        val back = TextView(context).apply {
            text = "<"
            textSize = 20f
            gravity = Gravity.CENTER
            setPadding(16f.dp2px(), 0, 16f.dp2px(), 0)
            setOnClickListener { hostActivity()?.finish() }
        }
        addView(back, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START))
        val titleText = TextView(context).apply {
            text = title
            textSize = 18f
        }
        addView(titleText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    /**
     * The activity behind this view's context, unwrapping theme wrappers.
     */
    private fun hostActivity(): Activity? {
        var c = context
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        return c as? Activity
    }
}
