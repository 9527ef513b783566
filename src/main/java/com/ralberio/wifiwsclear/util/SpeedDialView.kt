/*
 * Draws a 270-degree speed gauge that turns currentSpeed into a pointer angle and a gradient
 * progress arc. onSizeChanged has to run before drawing, because it works out the radii, the arc's
 * bounding rectangle, the pointer bitmap offset and the sweep gradient from the view size, and
 * onDraw reuses all of them. Setting currentSpeed calls invalidate. onDraw then works out a single
 * rotation angle, and the translucent wedge, the pointer and the colored arc all share it. The
 * Paints are set up once in init, but drawText changes speedPaint's size and color on every pass.
 */
package com.ralberio.wifiwsclear.util

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.SweepGradient
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View

import com.ralberio.wifiwsclear.R
import com.ralberio.wifiwsclear.base.ext.transformToSize
import com.ralberio.wifiwsclear.base.ext.transformToUnit
import com.ralberio.wifiwsclear.base.util.dp2px

/**
 * Describe:网络测速度拨盘控件
 */
class SpeedDialView : View {
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Half of the smaller padded dimension; arcradius then pulls the tick ring 15dp further
        // in.
        radius = Math.min(
            measuredWidth - paddingLeft - paddingRight,
            measuredHeight - paddingTop - paddingBottom
        ) / 2
        arcradius = radius - dp2px(14f + 1f)

        // The centre comes from the full measured size, not the padded area.
        centerPoint.x = (measuredWidth / 2).toFloat()
        centerPoint.y = (measuredHeight / 2).toFloat()
        // Strokes are centred on their path, so an inset of half the 14dp stroke keeps the ring
        // inside arcradius; numWidth/2 adds a further inset.
        arcRect.left = centerPoint.x - arcradius + arcWidth / 2 + numWidth / 2
        arcRect.top = centerPoint.y - arcradius + arcWidth / 2 + numWidth / 2
        arcRect.right = centerPoint.x + arcradius - arcWidth / 2 - numWidth / 2
        arcRect.bottom = centerPoint.y + arcradius - arcWidth / 2 - numWidth / 2
        pointBitmapX = centerPoint.x - pointBitmap.width / 2
        // The pointer stands upright above the centre, with its lower 8.5dp below it, so a
        // rotation of 360 points straight up.
        pointBitmapY = centerPoint.y - pointBitmap.height + dp2px(8.5f)
        // With null positions the three colors are spread evenly around 360° from the 3 o'clock
        // axis. Repeating the first color at the end keeps the gradient continuous where the arc
        // crosses 0°.
        sweepGradient = SweepGradient(
            centerPoint.x, centerPoint.y,
            intArrayOf(Color.parseColor("#3ACAAC"), Color.parseColor("#01A9FD"), Color.parseColor("#3ACAAC")),
            null
        )
        arcSpeedPaint.shader = sweepGradient
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet? = null) : this(context, attributeSet, -1)

    constructor(context: Context, attributeSet: AttributeSet? = null, defaultStyle: Int) :
            super(context, attributeSet, defaultStyle)

    //刻度环的半径
    private var arcradius = 0

    /**
     * 当前网速
     */
    var currentSpeed = 0L
        set(value) {
            field = value
            invalidate()
        }

    //仪表盘半径
    private var radius = 0

    //指针bitmap
    private val pointBitmap by lazy { BitmapFactory.decodeResource(resources, R.mipmap.point) }

    //拨盘中心点
    private val centerPoint by lazy { PointF() }

    //刻度环的绘制区域
    private val arcRect by lazy { RectF() }
    private var pointBitmapX = 0f
    private var pointBitmapY = 0f

    //圆环宽度(px)
    private var arcWidth = dp2px(14f)
    private var calibrationWidth = dp2px(4f)

    private var numWidth = dp2px(11f).toFloat()

    //网速尺寸
    private var speedWidth = dp2px(14f).toFloat()
    private var speedUnitWidth = dp2px(18f).toFloat()

    //M/b圆周Paint
    private val mbSpeedPaint = Paint()

    //底部灰色圆环Paint
    private val arcPaint = Paint()

    //速度圆环Paint
    private val arcSpeedPaint = Paint()

    //刻度尺Paint
    private val calibrationPaint = Paint()

    //刻度尺文字Paint
    private val numPaint = Paint()

    //当前网速Paint
    private val speedPaint = Paint()

    //刻度尺颜色
    private val arcColor = "#D3E3F6"

    //渐变
    lateinit var sweepGradient: SweepGradient

    /**
     * 1,048,576; the speed bands below are multiples of this.
     */
    private val _1m = 1024 * 1024
    private val numText = listOf(0, 2, 4, 6, 8, 14, 20, 30, 40)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Angles run clockwise from 3 o'clock, so 135 is lower left and the track spans 135° to
        // 405°.
        val startAngle = 135f
        // 指针角度: 0~8M 占 135°, 8~20M 占 66°, 20M 以上按 66°/20M 递增, 最大 495°
        val sweepAngle = if (currentSpeed <= 8 * _1m) {
            // sweepAngle rotates the upright pointer: 225 is the track start, 360 the top, 495 the
            // end. Subtracting 225 gives the arc sweep. Example: 4 × _1m gives 4·135/8 = 67.5, so
            // 292.5.
            currentSpeed * 1f * 135 / 8 / _1m + 225f
        } else if (currentSpeed > 8 * _1m && currentSpeed <= 20 * _1m) {
            (currentSpeed - 8 * _1m) * 1f * 66 / 12 / _1m + 360
        } else {
            // Example: 30 × _1m gives 66 + 10·66/20 = 99, so 459.
            val overAngle = 66f + (currentSpeed - 20 * _1m) * 1f * 66f / 20 / _1m
            // overAngle passes 135 just above about 40.9 × _1m (20 + 69·20/66), and from there the
            // pointer is held at the end of the track.
            if (overAngle > 135f) {
                495f
            } else {
                360 + overAngle
            }
        }

        //绘制灰色圆环
        canvas.drawArc(
            arcRect,
            startAngle,
            sweepAngle - 225f,
            true,
            mbSpeedPaint
        )

        //绘制底部圆环
        drawArc(canvas)
        //绘制刻度尺
        drawCalibration(canvas)
        //绘制文字
        drawText(canvas)
        //绘制指针
        drawPoint(canvas, sweepAngle)
        //绘制绿色圆环
        if (currentSpeed > 0)
            // Drawn last so the gradient covers the gray track. At zero speed its sweep would be 0
            // anyway.
            canvas.drawArc(arcRect, startAngle, sweepAngle - 225f, false, arcSpeedPaint)
    }

    /**
     * 绘制指针
     */
    private fun drawPoint(canvas: Canvas, sweepAngle: Float) {
        // save/restore keeps the rotation from reaching the gradient arc drawn after the pointer.
        canvas.save()
        canvas.rotate(sweepAngle, centerPoint.x, centerPoint.y)
        canvas.drawBitmap(pointBitmap, pointBitmapX, pointBitmapY, null)
        canvas.restore()
    }

    /**
     * 绘制文字
     */
    private fun drawText(canvas: Canvas) {
        if (currentSpeed > 0) {
            // speedPaint is shared by both lines, so its color and size are set again before each
            // one.
            speedPaint.color = Color.parseColor("#4D4D4D")
            speedPaint.textSize = speedUnitWidth
            // The larger figure sits 1.8 × speedWidth above the unit line, whose baseline is at
            // centre + arcradius.
            canvas.drawText(
                currentSpeed.transformToSize(), centerPoint.x,
                centerPoint.y + arcradius - speedWidth * 1.8f, speedPaint
            )

            speedPaint.textSize = speedWidth
            speedPaint.color = Color.parseColor("#818181")
            canvas.drawText(
                currentSpeed.transformToUnit() + "/s", centerPoint.x,
                centerPoint.y + arcradius, speedPaint
            )
        }
    }

    /**
     * 绘制刻度尺
     */
    private fun drawCalibration(canvas: Canvas) {
        calibrationPaint.color = Color.parseColor(arcColor)
        // Nine ticks 270/8 = 33.75° apart. They use the pointer's rotation scheme, so tick i sits
        // where a sweepAngle of 225 + 33.75i points.
        for (i in 0..8) {
            canvas.save()
            canvas.rotate(
                225 + i * (270f / 8f),
                centerPoint.x,
                centerPoint.y
            )
            // Each tick is drawn vertically above the centre and then rotated. It spans arcWidth +
            // 2·calibrationWidth to arcWidth + 10dp + calibrationWidth inside arcradius, 6dp
            // before the round caps.
            canvas.drawLine(
                centerPoint.x,
                centerPoint.y - arcradius + arcWidth + dp2px(10f) + calibrationWidth,
                centerPoint.x,
                centerPoint.y - arcradius + arcWidth +  calibrationWidth*2,
                calibrationPaint
            )

            canvas.restore()
        }
    }

    /**
     * 绘制底部灰色圆环
     */
    private fun drawArc(canvas: Canvas) {
        // The full 270° track, later partly covered by the gradient arc.
        canvas.drawArc(arcRect, 135f, 270f, false, arcPaint)
    }

    /**
     * init runs after the property initializers above it, so arcWidth, numWidth, speedWidth and
     * arcColor already hold their values here.
     */
    init {
        //M/b背景
        mbSpeedPaint.isAntiAlias = true
        mbSpeedPaint.color = Color.parseColor("#12ffffff")
        mbSpeedPaint.strokeWidth = 1f
        mbSpeedPaint.style = Paint.Style.FILL


        //底部灰色圆环
        arcPaint.isAntiAlias = true
        arcPaint.color = Color.parseColor(arcColor)
        arcPaint.strokeWidth = arcWidth.toFloat()
        arcPaint.style = Paint.Style.STROKE

        //刻度尺
        calibrationPaint.isAntiAlias = true
        calibrationPaint.color = Color.parseColor(arcColor)
        calibrationPaint.strokeWidth = calibrationWidth.toFloat()
        calibrationPaint.style = Paint.Style.STROKE
        calibrationPaint.strokeCap = Paint.Cap.ROUND

        //刻度尺文字
        numPaint.isAntiAlias = true
        numPaint.color = Color.WHITE
        numPaint.textSize = numWidth
        numPaint.textAlign = Paint.Align.CENTER
        numPaint.style = Paint.Style.FILL

        //当前网速
        speedPaint.isAntiAlias = true
        speedPaint.color = Color.WHITE
        speedPaint.textSize = speedWidth
        speedPaint.textAlign = Paint.Align.CENTER
        speedPaint.style = Paint.Style.FILL
        speedPaint.typeface = Typeface.DEFAULT_BOLD

        //速度圆环
        arcSpeedPaint.isAntiAlias = true
        // No color is set here; the stroke takes its color from the shader attached in
        // onSizeChanged.
        arcSpeedPaint.strokeWidth = arcWidth.toFloat()
        arcSpeedPaint.style = Paint.Style.STROKE

    }
}
