/*
 * A ScrollView that claims a touch gesture from its children as soon as the finger moves
 * vertically farther than the system touch slop from where it went down.
 */
package com.dornevo.opPlatform.ui.weight

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ScrollView

class RecyclerScrollView: ScrollView {

    private var slop = 0
    private var touch = 0
    constructor(context: Context) : super(context) {
        setSlop(context)
    }
    constructor(context: Context, att: AttributeSet) : super(context, att) {
        setSlop(context)
    }
    constructor(context: Context, att: AttributeSet, defStyle: Int) : super(context, att, defStyle) {
        setSlop(context)
    }


    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when(ev.action){
            MotionEvent.ACTION_DOWN ->{
                touch = ev.rawY.toInt()
            }
            MotionEvent.ACTION_MOVE ->{
                // Raw screen Y is compared with the ACTION_DOWN position, e.g. down at 500, move
                // at 520 with slop 16 gives 20, so the gesture is intercepted.
                val temp = ev.rawY.toInt() - touch
                if(Math.abs(temp) > slop){
                    //纵向滑动超过阈值时拦截事件
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    private fun setSlop(context: Context){
        val configuration = ViewConfiguration.get(context)
        slop = configuration.scaledTouchSlop
    }
}
