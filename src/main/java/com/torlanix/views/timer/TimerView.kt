/*
 * A two-digit countdown cell for one time unit (day, hour, minute or second) that flips a digit
 * when it changes. The unitType XML attribute chooses the unit and the label text at construction.
 * Each digit position has a static view plus a top view and a below view. updateTime compares each
 * new digit with the static text. When the digit differs, the static view is swapped for the pair
 * and the shared push-up animations run. Otherwise the animations are cleared and the static view
 * is shown again. Passing isFirst = true seeds the static digits with the current value, so the
 * first call does not animate.
 */
package com.torlanix.views.timer

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.AppStyleables
import app.core.LayoutRes
import app.core.ResAnim
import app.core.ResourceIds
import app.core.ResourceIds2
import app.theme.ThemeColorManager
import app.theme.UiHelper
import e.a.coupon.countdown.CountdownUnit

class TimerView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    /**
     * Each lookup is resolved on first use; init assigns rootView before any of these lookups is
     * read.
     */
    private val topTensDigit: TextView by lazy { rootView.findViewById<TextView>(ResourceIds.top_tens_digit) }
    private val belowTensDigit: TextView by lazy { rootView.findViewById<TextView>(ResourceIds.below_tens_digit) }
    private val tensDigit: TextView by lazy { rootView.findViewById<TextView>(ResourceIds.tens_digit) }
    private val topUnitsDigit: TextView by lazy { rootView.findViewById<TextView>(ResourceIds.top_units_digit) }
    private val belowUnitsDigit: TextView by lazy { rootView.findViewById<TextView>(ResourceIds.below_units_digit) }
    private val unitsDigit: TextView by lazy { rootView.findViewById<TextView>(ResourceIds.units_digit) }
    private val timeUnit: TextView by lazy { rootView.findViewById<TextView>(ResourceIds.time_unit) }
    private val timerBackground: ConstraintLayout by lazy { rootView.findViewById<ConstraintLayout>(ResourceIds.timer_background) }

    /**
     * inflate with attachToRoot true returns the parent, so this refers to this view itself.
     */
    private lateinit var rootView: View
    /**
     * Both animations are loaded once in init and reused for every digit change.
     */
    lateinit var pushUpOutAnimation: Animation
    lateinit var pushUpInAnimation: Animation
    /**
     * Stays null until it is read from the attributes, and init throws if it is still null.
     */
    private var unitType: CountdownUnit? = null

    init {
        this.rootView = LayoutInflater.from(context).inflate(LayoutRes.timer_view, this, true)
        this.pushUpOutAnimation =
                AnimationUtils.loadAnimation(context, ResAnim.push_up_out)
        this.pushUpInAnimation = AnimationUtils.loadAnimation(context, ResAnim.push_up_in)

        // The attribute is read as a string and used as an index into CountdownUnit.values(). A
        // missing attribute defaults to index 0, and a non-numeric or out-of-range value throws.
        attrs?.run {
            val typedArray = context.obtainStyledAttributes(attrs, AppStyleables.TimerView)
            unitType = CountdownUnit.values()[Integer.valueOf(typedArray
                    .getString(AppStyleables.TimerView_unitType) ?: "0")]
            typedArray.recycle()
        }

        // With a null attrs, unitType stays null and construction fails here.
        when (unitType ?: throw RuntimeException("Please provide unit type for this view")) {
            CountdownUnit.Day -> timeUnit.text = context.getString(ResourceIds2.time_unit_day)
            CountdownUnit.Hour -> timeUnit.text = context.getString(ResourceIds2.time_unit_hour)
            CountdownUnit.Minute -> timeUnit.text = context.getString(ResourceIds2.time_unit_minute)
            CountdownUnit.Second -> timeUnit.text = context.getString(ResourceIds2.time_unit_second)
        }
        // Calls the override below, which paints the rounded inner background and the unit label
        // rather than this layout.
        this.setBackgroundColor(ThemeColorManager.getInstance().mainThemeColor)
    }

    fun updateTime(time: Long, isFirst: Boolean) {
        // Pads the value with zeros to at least two characters and reads only the first two.
        // Example: 7 becomes "07" (tens 0, units 7). For 125, tens is 1, units is 2, and the last
        // digit is dropped.
        val formattedTime = String.format("%02d", time)
        val tensDigitTime = formattedTime[0].toString()
        val unitsDigitTime = formattedTime[1].toString()

        //初始設定所有的text在正確位置上
        if (isFirst) {
            // Setting the static digits here makes the checks below see no change, so nothing
            // animates on the first call.
            tensDigit.text = tensDigitTime
            unitsDigit.text = unitsDigitTime

            tensDigit.visibility = View.VISIBLE
            topTensDigit.visibility = View.GONE
            belowTensDigit.visibility = View.GONE
            unitsDigit.visibility = View.VISIBLE
            topUnitsDigit.visibility = View.GONE
            belowUnitsDigit.visibility = View.GONE
        }

        // The static text is updated at once, so the next call compares against the new digit.
        if (tensDigit.text.toString() != tensDigitTime) {
            tensDigit.visibility = View.GONE
            topTensDigit.visibility = View.VISIBLE
            belowTensDigit.visibility = View.VISIBLE

            tensDigit.text = tensDigitTime
            val currTensDigitTime = tensDigitTime.toInt()
            when (unitType) {
                CountdownUnit.Second, CountdownUnit.Minute -> {
                    // The top view gets the digit one above the current value, and tens wrap after
                    // 5. Example: tens 5 gives top 0 and below 5.
                    val nextTensDigitTime = if (currTensDigitTime == 5) 0 else currTensDigitTime + 1
                    topTensDigit.text = nextTensDigitTime.toString()
                    belowTensDigit.text = currTensDigitTime.toString()
                }
                CountdownUnit.Hour -> {
                    // the digits are set twice; the second assignment is the one shown
                    val nextTensDigitTime = if (currTensDigitTime == 2) 0 else currTensDigitTime + 1
                    topTensDigit.text = nextTensDigitTime.toString()
                    belowTensDigit.text = currTensDigitTime.toString()
                    // Both branches give the current value plus one, because at 5 the first value
                    // is already 6. So the hour top tens digit never wraps; for example, tens 2
                    // shows top 3.
                    val nextHourTensDigitTime = if (currTensDigitTime == 5) nextTensDigitTime else currTensDigitTime + 1
                    topTensDigit.text = nextHourTensDigitTime.toString()
                    belowTensDigit.text = currTensDigitTime.toString()
                }
                CountdownUnit.Day -> {
                    // Days use the same wrap from 5 to 0 as minutes and seconds.
                    val nextTensDigitTime = if (currTensDigitTime == 5) 0 else currTensDigitTime + 1
                    topTensDigit.text = nextTensDigitTime.toString()
                    belowTensDigit.text = currTensDigitTime.toString()
                }
                else -> null
            }

            // The top view plays push-up-out while the below view plays push-up-in, and both start
            // together.
            topTensDigit.startAnimation(pushUpOutAnimation)
            belowTensDigit.startAnimation(pushUpInAnimation)
        } else {
            // With no change, this hides any pair left visible by the previous call and shows the
            // static digit again.
            topTensDigit.clearAnimation()
            belowTensDigit.clearAnimation()

            tensDigit.visibility = View.VISIBLE
            topTensDigit.visibility = View.GONE
            belowTensDigit.visibility = View.GONE
        }

        if (unitsDigit.text.toString() != unitsDigitTime) {
            unitsDigit.visibility = View.GONE
            topUnitsDigit.visibility = View.VISIBLE
            belowUnitsDigit.visibility = View.VISIBLE

            unitsDigit.text = unitsDigitTime
            val currUnitsDigitTime = unitsDigitTime.toInt()
            when (unitType) {
                CountdownUnit.Second, CountdownUnit.Minute -> {
                    // Units wrap after 9. Example: units 9 gives top 0 and below 9.
                    val nextUnitsDigitTime = if (currUnitsDigitTime == 9) 0 else currUnitsDigitTime + 1
                    topUnitsDigit.text = nextUnitsDigitTime.toString()
                    belowUnitsDigit.text = currUnitsDigitTime.toString()
                }
                CountdownUnit.Hour -> {
                    // the digits are set twice; the second assignment is the one shown
                    val nextUnitsDigitTime = if (currUnitsDigitTime == 4) 0 else currUnitsDigitTime + 1
                    topUnitsDigit.text = nextUnitsDigitTime.toString()
                    belowUnitsDigit.text = currUnitsDigitTime.toString()
                    // This second assignment replaces the wrap at 4, so the hour units digit wraps
                    // after 9 like the other units.
                    val nextHourUnitsDigitTime = if (currUnitsDigitTime == 9) 0 else currUnitsDigitTime + 1
                    topUnitsDigit.text = nextHourUnitsDigitTime.toString()
                    belowUnitsDigit.text = currUnitsDigitTime.toString()
                }
                CountdownUnit.Day -> {
                    val nextUnitsDigitTime = if (currUnitsDigitTime == 9) 0 else currUnitsDigitTime + 1
                    topUnitsDigit.text = nextUnitsDigitTime.toString()
                    belowUnitsDigit.text = currUnitsDigitTime.toString()
                }
                else -> null
            }
            topUnitsDigit.startAnimation(pushUpOutAnimation)
            belowUnitsDigit.startAnimation(pushUpInAnimation)
        } else {
            topUnitsDigit.clearAnimation()
            belowUnitsDigit.clearAnimation()

            unitsDigit.visibility = View.VISIBLE
            topUnitsDigit.visibility = View.GONE
            belowUnitsDigit.visibility = View.GONE
        }
    }

    /**
     * Overrides the View method so the color goes to a rounded 3dp inner background and to the
     * unit label; this layout's own background is left unchanged.
     */
    override fun setBackgroundColor(color: Int) {
        val drawable = GradientDrawable()
        drawable.cornerRadius = UiHelper.dpToPx(3f, context.resources.displayMetrics).toFloat()
        drawable.setColor(color)
        timerBackground.background = drawable

        timeUnit.setBackgroundColor(color)
    }

    /**
     * Gives all six digit views and the label one color, so static and animating digits match.
     */
    fun setTextColor(color: Int) {
        tensDigit.setTextColor(color)
        topTensDigit.setTextColor(color)
        belowTensDigit.setTextColor(color)
        unitsDigit.setTextColor(color)
        topUnitsDigit.setTextColor(color)
        belowUnitsDigit.setTextColor(color)

        timeUnit.setTextColor(color)
    }
}
