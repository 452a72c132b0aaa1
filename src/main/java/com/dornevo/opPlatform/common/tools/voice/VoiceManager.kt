/*
 * Wraps one reusable MediaPlayer that plays a single audio source from a path and reports to one
 * VoiceListener. playSound creates the player or resets it, routes it to the music stream and
 * installs error, completion and prepared callbacks. It then starts asynchronous preparation, and
 * the duration comes back through onPrepare. The caller drives playback with playResume and
 * playPause, and finally calls playRelease, which drops the player so the next playSound builds a
 * new one.
 */
package com.dornevo.opPlatform.common.tools.voice

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build

class VoiceManager {
    private var player: MediaPlayer? = null
    private var isPause = false
    private var voiceListener: VoiceListener? = null

    fun setVoiceListener(listener: VoiceListener) {
        this.voiceListener = listener
    }

    /**
     * A reused instance must be reset first, because setDataSource is only allowed from the idle
     * state.
     */
    fun playSound(path: String) {
        if (player == null) {
            player = MediaPlayer()
        } else {
            player?.reset()
        }
        player?.reset()
        player?.setOnErrorListener(object : MediaPlayer.OnErrorListener {
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener. The reset puts the player back to idle so a later playSound can
            // reuse it.
            override fun onError(mediaPlayer: MediaPlayer, i: Int, i1: Int): Boolean {
                player?.reset()
                voiceListener?.onError()
                return true
            }
        })
        // AudioAttributes exists from API 21 on, so older devices set the legacy stream type
        // directly.
        if (Build.VERSION.SDK_INT < 21) {
            player?.setAudioStreamType(AudioManager.STREAM_MUSIC)
        } else {
            val sdkAttributesBuilder = AudioAttributes.Builder()
            //设置音频流的合适属性
            sdkAttributesBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC)
            player?.setAudioAttributes(sdkAttributesBuilder.build())
        }
        player?.setOnCompletionListener {
            player?.pause()
            voiceListener?.onComplete()
        }
        player?.setDataSource(path)
        //准备异步
        player?.prepareAsync()
        player?.setOnPreparedListener { mediaPlayer ->
            val time = (player?.duration ?: 0) / 1000 //得到秒
            voiceListener?.onPrepare(time)
        }
    }

    fun playPause() {
        if (player != null) {
            if (player != null && player!!.isPlaying) {
                player!!.pause()
                isPause = true
            }
        }
    }

    /**
     * Preparation only reports onPrepare, so playback starts only when the caller invokes this.
     */
    fun playResume() {
        if (player != null) {
            player!!.start()
            isPause = false
        }
    }

    fun playRelease() {
        if (player != null) {
            player!!.stop()
            player!!.release()
            player = null
        }
    }

    interface VoiceListener {
        fun onComplete()
        fun onPrepare(totalTime: Int)
        fun onError()
    }

}
