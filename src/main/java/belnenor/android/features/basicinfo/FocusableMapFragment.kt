/*
 * Wraps the Google map fragment so that touches on the map can be reported to a listener. onAttach
 * builds a transparent TouchableWrapper, and onCreateView lays it over the map view at full size.
 * The wrapper calls the listener on press and release, then passes each event on unchanged, so the
 * map still handles its own gestures.
 */
package belnenor.android.features.basicinfo

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.SupportMapFragment

class FocusableMapFragment : SupportMapFragment() {

    interface OnTouchListener {
        fun onTouch()
    }

    /**
     * While this is null, touches are not reported.
     */
    var listener: OnTouchListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Built in onAttach so that it exists before onCreateView reads it; each attach makes a
        // new wrapper.
        frameLayout = TouchableWrapper(context)
        frameLayout.setBackgroundColor(
            ContextCompat.getColor(
                context,
                android.R.color.transparent
            )
        )
    }

    inner class TouchableWrapper(context: Context) : FrameLayout(context) {
        override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
            val action = ev?.action
            if (action != null && action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                listener?.onTouch()
            }
            return super.dispatchTouchEvent(ev)
        }
    }

    private lateinit var frameLayout: TouchableWrapper

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layout: View = super.onCreateView(inflater, parent, savedInstanceState)
        val frameLayoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

        // The overlay is added only when the map view is a ViewGroup. It is taken out of the map
        // view of an earlier onCreateView first.
        if (layout is ViewGroup) {
            (frameLayout.parent as? ViewGroup)?.removeView(frameLayout)
            layout.addView(frameLayout, frameLayoutParams)
        }

        return layout
    }
}
