/*
 * Keeps one of several unrelated payloads in a single class, picked by the constructor: raw bytes,
 * a billing error, a dots indicator it animates while paging, 256 empty slots, an attribute-parsed
 * state, a byte matrix, or a view sized for window insets. Every member casts data to the type it
 * expects, so each method works only on holders built by the matching constructor. The pair i and
 * j is reused per case as width and height, error type and response code, the last pair of dot
 * indices, or a base height and top padding.
 */
package app.dots

import android.content.Context
import android.content.res.XmlResourceParser
import android.util.Xml
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager.widget.ViewPager
import com.android.billingclient.api.BillingResult
import android.graphics.drawable.GradientDrawable
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import androidx.constraintlayout.widget.R
import com.tbuonomo.viewpagerdotsindicator.DotsIndicatorAccess

class DotsStateHolder : OnApplyWindowInsetsListener {
    /**
     * Read by toString to pick its output; constructors set 0, 1, 2, 3, 5, the kind passed in, or
     * the value the first constructor receives.
     */
    var variant = 0
    /**
     * Its runtime type depends on the constructor; casts elsewhere are unchecked, so a mismatched
     * holder throws ClassCastException.
     */
    val data: Any?

    var i = 0
    var j = 0

    constructor(i: Int, j: Int, variant: Int, data: Any?) {
        this.variant = variant
        this.i = i
        this.data = data
        this.j = j
    }

    /**
     * The array is kept as given; nothing ties its length to width times height.
     */
    constructor(bytes: ByteArray, width: Int, height: Int) {
        this.variant = 0
        this.data = bytes
        this.i = width
        this.j = height
    }

    constructor(indicator: DotsIndicator) {
        this.variant = 2
        this.data = indicator
        this.i = -1
        this.j = -1
    }

    /**
     * Becomes variant 1 with i as the caller's error type, j as the response code and data as the
     * debug message, all read back by toString.
     */
    constructor(result: BillingResult, errorType: Int) : this(errorType, result.responseCode, 1, result.debugMessage)

    constructor() {
        this.variant = 3
        this.data = arrayOfNulls<DotsStateHolder>(256)
        this.i = 0
        this.j = 0
    }

    constructor(context: Context, parser: XmlResourceParser) {
        this.variant = 5
        this.data = ArrayList<Any?>()
        // j starts at -1 and keeps it if the second attribute is absent; i stays 0 unless the
        // first one supplies a resource id.
        this.j = -1

        // Parse the styleable attributes
        val ta = context.obtainStyledAttributes(
            Xml.asAttributeSet(parser),
            R.styleable.State
        )
        val attrCount = ta.indexCount
        var attr: Int
        for (i in 0 until attrCount) {
            attr = ta.getIndex(i)
            if (attr == 0) {
                this.i = ta.getResourceId(attr, this.i)
            } else if (attr == 1) {
                this.j = ta.getResourceId(attr, j)

                // Read the constraints of the referenced layout
                val resName = context.resources.getResourceTypeName(j)
                context.resources.getResourceName(j)
                if ("layout" == resName) {
                    val newCS = ConstraintSet()
                    val itemTemp = LayoutInflater.from(context).inflate(j, null) as ConstraintLayout
                    newCS.clone(itemTemp)
                }
            }
        }
        ta.recycle()
    }

    constructor(width: Int, height: Int, kind: Int) {
        this.variant = kind
        val i1: Int
        when (kind) {
            6                       ->  {
                // Rows are counted by height and columns by width, matching the [y][x] access used
                // by the accessors and toString.
                this.data = Array(height) {
                    ByteArray(width)
                }
                this.i = width
                this.j = height
            }
            else -> {
                this.data = null
                this.i = width
                // Only the low three bits of height are kept and 0 becomes 8, so j is 1 to 8:
                // height 13 gives 5, height 16 gives 8.
                i1 = height and 7
                this.j = if (i1 == 0) 8 else i1
            }
        }
    }

    /**
     * x must be below i and y below j, or the array access throws.
     */
    fun getByte(x: Int, y: Int): Byte {
        val data = this.data as Array<ByteArray>
        return data[y][x]
    }

    fun onPageScrolled(position: Int, positionOffset: Float) {
        // Fractional page position: position 2 with positionOffset 0.25 gives 2.25.
        var offset = position.toFloat() + positionOffset
        val dotsIndicator = this.data as DotsIndicator
        val dots = DotsIndicatorAccess.dots(dotsIndicator)
        val dotsSize = DotsIndicatorAccess.dotsSize(dotsIndicator)
        val dotsWidthFactor = DotsIndicatorAccess.dotsWidthFactor(dotsIndicator)

        val lastPosition = dots.size - 1
        // At the last page the pair would be (last, last+1) and fail the bounds check; nudging
        // down keeps (last-1, last) with selectedPart near 1.
        if (offset == lastPosition.toFloat()) {
            offset -= 0.0001f
        }

        val prevPosition = offset.toInt()
        val nextPosition = prevPosition + 1
        if (nextPosition > lastPosition || prevPosition < 0) {
            return
        }
        val selectedPart = offset % 1

        val destView1 = dots[prevPosition] as ImageView
        // Shrinks from dotsSize*dotsWidthFactor toward dotsSize as selectedPart grows; with size
        // 16, factor 2.5 and part 0.25 this is 0.75*24+16 = 34.
        DotsIndicatorAccess.setWidth(
            destView1,
            ((1f - selectedPart) * ((dotsWidthFactor - 1) * dotsSize) + dotsSize).toInt()
        )

        if (nextPosition >= 0 && nextPosition < dots.size) {
            val destView2 = dots[nextPosition] as ImageView
            // Mirror of the previous dot: the same numbers give 24*0.25+16 = 22, so the two widths
            // together stay near (factor+1)*size.
            DotsIndicatorAccess.setWidth(
                destView2,
                ((dotsWidthFactor - 1) * dotsSize * selectedPart + dotsSize).toInt()
            )
            val drawable1 = destView1.background as GradientDrawable
            val drawable2 = destView2.background as GradientDrawable

            val selectedColor = dotsIndicator.selectedDotColor
            val unselectedColor = dotsIndicator.dotsColor
            if (selectedColor != unselectedColor) {
                val colorEvaluator = DotsIndicatorAccess.argbEvaluator(dotsIndicator)
                val selectedToUnselected = colorEvaluator.evaluate(selectedPart, selectedColor, unselectedColor) as Int
                val unselectedToSelected = colorEvaluator.evaluate(selectedPart, unselectedColor, selectedColor) as Int
                drawable2.setColor(unselectedToSelected)
                // In progress mode, dots up to the pager's current item stay fully selected
                // instead of fading.
                if (DotsIndicatorAccess.progressMode(dotsIndicator) && prevPosition <= dotsIndicator.pager!!.currentItem) {
                    drawable1.setColor(dotsIndicator.selectedDotColor)
                } else {
                    drawable1.setColor(selectedToUnselected)
                }
            }
        }

        dotsIndicator.invalidate()

        // Skipped on the first call, when i is still -1; afterwards i and j are the previous
        // call's pair.
        if (this.i != -1) {
            // After a forward jump, dots from the old prevPosition up to the new one are reset to
            // plain size and color.
            if (prevPosition > this.i) {
                for (i in this.i until prevPosition) {
                    updateDot(i)
                }
            }

            // Moving backward, the old nextPosition and the dots from the new pair's far side up
            // to it are reset; if prevPosition+2 exceeds j, only j is reset.
            if (nextPosition < this.j) {
                updateDot(j)
                for (i in prevPosition + 2..j) {
                    updateDot(i)
                }
            }
        }

        // Stored so the next call can reset dots the pair has left.
        this.i = prevPosition
        this.j = nextPosition
    }

    fun updateDot(destView: Int) {
        val dotsIndicator = this.data as DotsIndicator
        DotsIndicatorAccess.setWidth(DotsIndicatorAccess.dots(dotsIndicator)[destView] as View, DotsIndicatorAccess.dotsSize(dotsIndicator).toInt())
        dotsIndicator.refreshDotColor(destView)
    }

    fun setByte(x: Int, y: Int, value: Int) {
        val data = this.data as Array<ByteArray>
        data[y][x] = value.toByte()
    }

    fun setFlag(x: Int, y: Int, flag: Boolean) {
        val data = this.data as Array<ByteArray>
        // Stored as 1 or 0, which toString prints as digits; other byte values print blank.
        data[y][x] = if (flag) 1.toByte() else 0
    }

    override fun toString(): String {
        when (this.variant) {
            1       -> {
                // i is the error type from the billing constructor; unknown values print as the
                // word null.
                val error: String = when (i) {
                    1    -> "CLIENT_NOT_READY"
                    2    -> "CLIENT_DISCONNECTED"
                    3    -> "PRODUCT_NOT_EXIST"
                    4    -> "CONSUME_ERROR"
                    5    -> "CONSUME_WARNING"
                    6    -> "ACKNOWLEDGE_ERROR"
                    7    -> "ACKNOWLEDGE_WARNING"
                    8    -> "FETCH_PURCHASED_PRODUCTS_ERROR"
                    9    -> "BILLING_ERROR"
                    10   -> "USER_CANCELED"
                    11   -> "SERVICE_UNAVAILABLE"
                    12   -> "BILLING_UNAVAILABLE"
                    13   -> "ITEM_UNAVAILABLE"
                    14   -> "DEVELOPER_ERROR"
                    15   -> "ERROR"
                    16   -> "ITEM_ALREADY_OWNED"
                    17   -> "ITEM_NOT_OWNED"
                    else -> "null"
                }

                return "BillingResponse: Error type: $error Response code: $j Message: ${data as String?}"
            }
            6       -> {
                val matrix = this.data as Array<ByteArray>
                // Two characters per cell, a newline per row.
                val stringBuilder = StringBuilder(i * 2 * j + 2)

                for (row in 0 until j) {
                    for (column in 0 until i) {
                        when (matrix[row][column]) {
                            0.toByte() -> stringBuilder.append(" 0")
                            1.toByte() -> stringBuilder.append(" 1")
                            else       -> stringBuilder.append("  ")
                        }
                    }

                    stringBuilder.append('\n')
                }

                return stringBuilder.toString()
            }
            else    -> {
                return super.toString()
            }
        }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        val view1 = data as View
        // A negative i leaves the height alone; otherwise it becomes i plus the top system-bar
        // inset, e.g. 56 + 24 = 80.
        if (i >= 0) {
            val lp = view1.layoutParams
            lp.height = i + top
            view1.layoutParams = lp
        }
        // Top padding is rebuilt from j each time rather than added to the current padding, so
        // repeated inset passes do not stack.
        view1.setPadding(view1.paddingLeft, j + top, view1.paddingRight, view1.paddingBottom)
        return insets
    }
}
