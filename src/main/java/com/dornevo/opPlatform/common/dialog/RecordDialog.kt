/*
 * Shows a bottom dialog in which holding the record button captures a voice clip through
 * RecordManager, and letting go ends the take. A press starts the button animation, a one-second
 * Timer that counts currentDuration and rewrites the title, and the recorder. On release or
 * cancel, the clip is discarded if the finger slid far enough up; otherwise recording stops, and
 * when the recorder returns a positive length the file path and counted seconds go to the
 * RecordListener. The dialog is also the recorder's state listener, so reaching the recorder's
 * limit or an error ends the take through recordMaxTimeSuccess or recordError. The view binding
 * exists only after onCreate, so title and animation calls need the dialog created first.
 */
package com.dornevo.opPlatform.common.dialog

import android.app.Dialog
import android.graphics.Point
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.elvishew.xlog.XLog
import com.dornevo.opPlatform.common.R
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.databinding.DialogRecordBinding
import com.dornevo.opPlatform.common.tools.ScreenUtils
import com.dornevo.opPlatform.common.tools.record.RecordManager
import com.dornevo.opPlatform.common.tools.voice.PathUtil

import java.io.IOException
import java.util.Timer
import java.util.TimerTask

/**
 * The activity is kept because timer ticks post title updates through its runOnUiThread, and it
 * supplies toasts and string resources.
 */
class RecordDialog(val context: FragmentActivity, theme: Int) : Dialog(context, theme),
    View.OnTouchListener, RecordManager.RecordStateListener {
    /**
     * Taken from the record button's background in initDialogStyle; it stays null until onCreate
     * has run.
     */
    private var animationDrawable: AnimationDrawable? = null

    private val voiceRecorder: RecordManager
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    /**
     * Seconds counted by the timer, written on the Timer thread and read on the UI thread, so
     * increments and resets happen inside synchronized blocks on the dialog; it is reset to 0 on
     * each press and by cancelTimer.
     */
    @Volatile
    var currentDuration = 0


    /**
     * Y of the press relative to the touched view, compared on release to detect an upward slide.
     */
    var startY = 0F

    private lateinit var binding: DialogRecordBinding

    private var listener: RecordListener? = null
    fun setRecordListener(listener: RecordListener) {
        this.listener = listener
    }

    /**
     * Set when a release or cancel arrives after the recorder already finished on its own; later
     * events then return false and a move stops the timer. Cleared on each press.
     */
    var hasInterception = false

    /**
     * Writes through the lateinit binding, so calling it before onCreate fails.
     */
    fun setNoteStr(str: String) {
        binding.tvTitle.text = str
    }

    /**
     * Uses the softInputDialog style when no theme is given.
     */
    constructor(context: FragmentActivity) : this(context, R.style.softInputDialog)

    init {
        // The dialog registers itself as the recorder's state listener, so recorder callbacks land
        // in recordMaxTimeSuccess and recordError.
        voiceRecorder = RecordManager(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenUtils.setCustomDensity(context)
        binding = DialogRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initDialogStyle()

        setListener()
    }

    private fun setListener() {
        binding.imageCancel.setOnClickListener { dismiss() }
        binding.ivRecord.setOnTouchListener(this)
    }


    private fun initDialogStyle() {
        //Dialog在屏幕底部显示
        val window = window ?: return
        window.setBackgroundDrawableResource(R.color.white)
        val attributes = window.attributes
        val point = Point()
        val display = window.windowManager.defaultDisplay
        display.getSize(point)
        //宽度设置为屏幕宽度
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        //高度自适应内容
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = attributes
        //设置背景样式
        window.setBackgroundDrawableResource(R.drawable.dialog_bg)
        //设置dialog在屏幕底部
        window.setGravity(Gravity.BOTTOM)
        //设置为外界点击不消失
        setCanceledOnTouchOutside(false)
        // The record button's background must be an AnimationDrawable, otherwise this cast throws
        // while the dialog is created.
        animationDrawable = binding.ivRecord.background as AnimationDrawable
    }

    /**
     * Dismisses only while showing and then restores the button image; exceptions from dismissing
     * are ignored, and a second call does nothing.
     */
    override fun dismiss() {
        try {
            if (isShowing) {
                super.dismiss()
                stopAnim()
            }
        } catch (throwable: Exception) {
        }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Both storage checks run before every event; when the voice folder is missing it is
        // created and this touch is refused, so the user has to press again.
        if (!PathUtil.get().isExitsSdcard()) {
            Toast.makeText(context, "发送语音需要sdcard支持", Toast.LENGTH_SHORT).show()
            return false
        }
        if (!PathUtil.get().isExitsVoiceDirection()) {
            PathUtil.get().initDirs()
            Toast.makeText(context, "正在创建音频目录，请稍后……", Toast.LENGTH_SHORT).show()
            return false
        }
        when (event.action) {
            // Returning true from the press is what makes the view keep delivering move, up and
            // cancel events for this gesture.
            MotionEvent.ACTION_DOWN -> {
                startY = event.y
                if (Config.testVoiceRecord) XLog.e("ACTION_DOWN")
                hasInterception = false
                voiceRecorder.hasFisished = false
                currentDuration = 0

                try {
                    v.isPressed = true
                    //用于防止掉电关屏
                    window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    startAnim()
                    // The UI side starts before recording, so a failing startRecording must undo
                    // the screen flag, animation and timer, which the catch blocks below do.
                    startTimer()
                    voiceRecorder.startRecording()
                } catch (e: IOException) {
                    cancelRecord()
                    e.printStackTrace()
                    v.isPressed = false
                    window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    voiceRecorder.discardRecording()
                    Toast.makeText(context, R.string.recoding_fail, Toast.LENGTH_SHORT).show()
                    XLog.e("录音失败${e.printStackTrace()}")
                    return false
                } catch (e: IllegalStateException) {
                    XLog.d("录音失败${e.printStackTrace()}")
                    cancelRecord()
                    e.printStackTrace()
                    v.isPressed = false
                }
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (Config.testVoiceRecord) XLog.d("ACTION_MOVE voiceRecorder.hasFisished:${voiceRecorder.hasFisished}  ")
                XLog.d("ACTION_MOVE voiceRecorder.hasFisished:${voiceRecorder.hasFisished}  ")
                // Once the gesture is marked intercepted, further moves stop the timer and are not
                // consumed.
                if (hasInterception) {
                    cancelTimer()
                    return false
                }
                return true
            }
            MotionEvent.ACTION_UP -> {
                if (Config.testVoiceRecord) XLog.w("ACTION_UP voiceRecorder.hasFisished:${voiceRecorder.hasFisished}  ")

                // When the recorder reports it has finished, the release only marks the gesture as
                // intercepted and leaves the take alone.
                if (voiceRecorder.hasFisished) {
                    hasInterception = true
                    return false
                }
                if (hasInterception) {
                    return false
                }
                v.isPressed = false
                //用于防止掉电关屏
                window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                // Y grows downward, so pressing at 300 and releasing at 80 gives -220, below -200,
                // and the clip is discarded instead of sent.
                if (event.y - startY < -200) {
                    voiceRecorder.discardRecording()
                    cancelRecord()
                    Toast.makeText(context, "已取消录音", Toast.LENGTH_SHORT).show()
                    return false
                }
                val sd_not_permission =
                    context.resources.getString(R.string.Recording_without_permission)
                val time_short =
                    context.resources.getString(R.string.The_recording_time_is_too_short)
                try {
                    // The returned length picks the outcome: a positive value delivers the clip,
                    // -1011 shows the no-permission message, and any other value (zero or another
                    // negative) is treated as too short.
                    val length = voiceRecorder.stopRecoding()
                    if (length > 0) {
                        successRecord()
                    } else if (length == -1011) {
                        Toast.makeText(context.applicationContext, sd_not_permission, Toast.LENGTH_SHORT).show()
                        cancelRecord()
                    } else {
                        Toast.makeText(context.applicationContext, time_short, Toast.LENGTH_SHORT).show()
                        cancelRecord()
                    }
                } catch (e: IllegalStateException) {
                    cancelRecord()
                }
                return true
            }
            // A cancelled gesture is handled exactly like a release, so the clip is still stopped
            // and delivered when long enough.
            MotionEvent.ACTION_CANCEL -> {
                if (Config.testVoiceRecord) XLog.d("ACTION_CANCEL ")

                if (voiceRecorder.hasFisished) {
                    hasInterception = true
                    return false
                }
                if (hasInterception) {
                    return false
                }
                v.isPressed = false
                //用于防止掉电关屏
                window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                if (event.y - startY < -200) {
                    voiceRecorder.discardRecording()
                    cancelRecord()
                    Toast.makeText(context, "已取消录音", Toast.LENGTH_SHORT).show()
                    return false
                }
                val sd_not_permission =
                    context.resources.getString(R.string.Recording_without_permission)
                val time_short =
                    context.resources.getString(R.string.The_recording_time_is_too_short)
                try {
                    val length = voiceRecorder.stopRecoding()
                    if (length > 0) {
                        successRecord()
                    } else if (length == -1011) {
                        Toast.makeText(context.applicationContext, sd_not_permission, Toast.LENGTH_SHORT).show()
                        cancelRecord()
                    } else {
                        Toast.makeText(context.applicationContext, time_short, Toast.LENGTH_SHORT).show()
                        cancelRecord()
                    }
                } catch (e: IllegalStateException) {
                    cancelRecord()
                }
                return true
            }
            else -> {
                if (Config.testVoiceRecord) XLog.e("ACTION_OTHER:${event.action}  ")
                // Any other action discards the clip and falls through to cancelRecord below,
                // returning false.
                voiceRecorder.discardRecording()
            }
        }
        cancelRecord()
        return false
    }

    /**
     * Called when the recorder stops at its limit; the listener gets a fixed 60 seconds rather
     * than currentDuration, and it is called before cancelTimer resets the count.
     */
    override fun recordMaxTimeSuccess() {
        dismiss()
        binding.tvTitle.text = "长按录音"
        listener?.completeSuccess(voiceRecorder.voiceFilePath, 60)
        cancelTimer()
        stopAnim()
        Toast.makeText(context, "录音成功", Toast.LENGTH_SHORT).show()
    }

    /**
     * After a recorder error the timer, animation and title are reset; the dialog stays open and
     * nothing reaches the listener.
     */
    override fun recordError() {
        cancelTimer()
        stopAnim()
        binding.tvTitle.text = "长按录音"
        Toast.makeText(context, "录音错误请重新录制", Toast.LENGTH_SHORT).show()
    }



    /** 录音取消，停止播放动画、关闭定时器，并重置动画*/
    private fun cancelRecord() {
        stopAnim()
        cancelTimer()
        // Restores the idle prompt that the timer ticks overwrote.
        binding.tvTitle.text = "长按录音"
    }

    /** 录音成功，停止播放动画、关闭定时器，并回调listener */
    private fun successRecord() {
        dismiss()
        stopAnim()
        binding.tvTitle.text = "长按录音"
        // The listener must be called before cancelTimer, because cancelTimer sets currentDuration
        // back to 0.
        listener?.completeSuccess(voiceRecorder.voiceFilePath, currentDuration)
        cancelTimer()
        Toast.makeText(context, "录音成功", Toast.LENGTH_SHORT).show()
    }

    /**启动计时器，每秒增加currentDuration并更新标题 */
    private fun startTimer() {
        // An existing timer or task is reused; cancelTimer clears both, so each new press normally
        // builds fresh ones.
        if (timer == null) timer = Timer()
        if (timerTask == null) {
            timerTask = object : TimerTask() {
                override fun run() {
                    // The first tick runs at once because the delay is 0, so a release after about
                    // 2.5 seconds reports 3, from ticks at 0, 1 and 2 seconds.
                    val duration = synchronized(this@RecordDialog) { ++currentDuration }
                    // Past 60 the count still rises but the title is no longer changed.
                    if (duration > 60) return
                    // Below 50 the title shows elapsed seconds; from 50 to 60 it shows the time
                    // left, so 55 gives 5s and 60 gives 0s.
                    if (duration < 50) {
                        context.runOnUiThread {
                            // Here this is the TimerTask, so a tick posted just before cancelTimer
                            // cannot overwrite the reset title once the task has been cleared or
                            // replaced.
                            if (timerTask === this) binding.tvTitle.text = "已录音：${duration}s"
                        }
                    } else {
                        context.runOnUiThread {
                            if (timerTask === this) binding.tvTitle.text = "还可以说：${60 - duration}s"
                        }
                    }
                }
            }
        }
        timer?.schedule(timerTask, 0, 1000)
    }
    /**关闭并重置计时器 */
    private fun cancelTimer() {
        // A cancelled Timer cannot be scheduled again, so both references are dropped for
        // startTimer to rebuild them.
        timer?.cancel()
        timer = null
        timerTask?.cancel()
        timerTask = null
        synchronized(this) { currentDuration = 0 }
    }

    /**启动动画*/
    private fun startAnim() {
        // isRunning is null only when no animation drawable was captured, and that case throws; an
        // animation that is already running is left alone.
        when (animationDrawable?.isRunning) {
            false -> {
            // An empty image lets the animated background show through the foreground.
            binding.ivRecord.setImageDrawable(BitmapDrawable())
            animationDrawable?.start()
        }
            null -> throw NullPointerException()
            true -> {}
        }
    }

    /**停止动画*/
    private fun stopAnim() {
        animationDrawable?.stop()
        // Puts back the static record image that startAnim replaced.
        binding.ivRecord.setImageResource(R.drawable.record)
    }


    interface RecordListener {
       /**
        * path is the recorder's voiceFilePath; time is in seconds, either from the timer count or
        * a fixed 60 when the recorder stops at its limit.
        */
       fun completeSuccess(path: String?, time: Int)
    }
}
