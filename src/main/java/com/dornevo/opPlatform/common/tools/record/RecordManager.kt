/*
 * Records microphone audio to an AMR-NB file capped at 60 seconds and reports errors or the time
 * cap to an optional RecordStateListener. startRecording builds and starts a MediaRecorder writing
 * to voiceFilePath and stamps startTime. stopRecoding ends it and returns elapsed seconds, while
 * discardRecording ends it and deletes the output. These calls share the recorder, file, startTime
 * and isRecording fields, and recorder goes back to null once stopped, so a repeated stop or
 * discard does nothing. Both recorder callbacks call stopRecoding before notifying the listener.
 */
package com.dornevo.opPlatform.common.tools.record

import android.media.MediaRecorder
import android.util.Log
import com.dornevo.opPlatform.common.tools.DateUtil
import com.dornevo.opPlatform.common.tools.voice.PathUtil
import java.io.File
import java.io.IOException
import java.util.Date

class RecordManager(val listener: RecordStateListener?){
    internal var recorder:MediaRecorder? = null

    private var file:File? = null

    private var startTime:Long  = 0

    /**
     * Computed once per instance, so every recording made by the same RecordManager writes to this
     * one path.
     */
    val  voiceFilePath = PathUtil.get().voicePath.toString()+"/SecurityOperationVoice"+DateUtil.getDateTimeForNumber() +".amr"

    private var isRecording = false

    /**
     * Reset on each start and set true only when the 60-second cap ended the recording, never by a
     * manual stop.
     */
    var hasFisished = false

    interface RecordStateListener{
        fun recordError()
        fun recordMaxTimeSuccess()
    }

    fun startRecording():String?{
        // Deletes every file in the voice directory first, including an earlier take at
        // voiceFilePath.
        PathUtil.get().delVoiceFile()
        file = null
        hasFisished = false
        try {
            recorder = MediaRecorder()
            recorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder?.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB)
            recorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
            recorder?.setAudioChannels(1)
            // Reaching 60,000 ms fires MEDIA_RECORDER_INFO_MAX_DURATION_REACHED, which the info
            // listener below handles.
            recorder?.setMaxDuration(60 * 1000)
            recorder?.setAudioSamplingRate(8000)
            recorder?.setAudioEncodingBitRate(64)

            file = File(voiceFilePath)
            file?.deleteOnExit()

            recorder?.setOutputFile(file?.absolutePath)
            recorder?.setOnErrorListener(object : MediaRecorder.OnErrorListener{
                override fun onError(mr: MediaRecorder?, what: Int, extra: Int) {
                    stopRecoding()
                    listener?.recordError()
                }
            })

            recorder?.setOnInfoListener(object : MediaRecorder.OnInfoListener{
                override fun onInfo(mr: MediaRecorder?, what: Int, extra: Int) {
                    if(what==MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED){
                        hasFisished = true
                        stopRecoding()
                        listener?.recordMaxTimeSuccess()
                    }
                }
            })

            recorder?.prepare()
            recorder?.start()
            // Set only after start succeeds, so a failed setup leaves isRecording false.
            isRecording = true
        } catch (e: IOException) {
            recorder?.release()
            recorder = null
            val error = e.localizedMessage

            Log.e("voice", "prepare() failed${error}  print:${e.printStackTrace()}")
        } catch (e: IllegalStateException) {
            recorder?.release()
            recorder = null
            val error = e.localizedMessage

            Log.e("voice", "prepare() failed${error}  print:${e.printStackTrace()}")
        } catch (e: RuntimeException) {
            recorder?.release()
            recorder = null
            val error = e.localizedMessage

            Log.e("voice", "prepare() failed${error}  print:${e.printStackTrace()}")
        }

        // Stamped after the try block; elapsed time in getRecordTime and stopRecoding counts from
        // here.
        startTime = Date().time

        if(file!=null){
            Log.d("voice", "start voice recording to file:" + file?.absolutePath)
        }
        // Null if setup failed before the File was created; otherwise the path is returned even
        // when prepare or start threw.
        return file?.absolutePath
    }

    /**
     * Stops the recorder and deletes its output. A RuntimeException thrown by stop or release still
     * clears the flag, releases the recorder and deletes the output.
     */
    fun discardRecording() {
        // When recorder is already null, for example after stopRecoding, nothing is deleted.
        if (recorder != null) {
            try {
                isRecording = false

                recorder?.setOnErrorListener(null)
                recorder?.setOnInfoListener(null)
                recorder?.setPreviewDisplay(null)
                recorder?.stop()
                recorder?.release()
                recorder = null

                if (file != null && file!!.exists() && !file!!.isDirectory) {
                    file!!.delete();
                }
            } catch (e: RuntimeException) {
                isRecording = false
                recorder?.release()
                recorder = null
                if (file != null && file!!.exists() && !file!!.isDirectory) {
                    file!!.delete();
                }
            }
        }
    }

    /**
     * Whole seconds since startTime via integer division, e.g. 59,999 ms gives 59.
     */
    fun getRecordTime():Int{
        return ((Date().time - startTime).toInt()/1000)
    }

    fun stopRecoding():Int {
        try {

            if (recorder != null) {
                isRecording = false

                // Listeners are cleared before stop so no late error or info callback re-enters
                // stopRecoding during teardown.
                recorder!!.setOnErrorListener(null);
                recorder!!.setOnInfoListener(null);
                recorder!!.setPreviewDisplay(null);
                recorder!!.stop();
                recorder!!.release();
                recorder = null;

                // An existing but zero-length output is deleted and -1011 is returned, a value
                // distinct from 0 (no recorder or failure) and from real durations.
                if(file!=null&&file?.exists()==true&&file?.isFile == true&&file?.length()==0L){
                    file?.delete()
                    return -1011
                }

                // Elapsed ms truncated to seconds, e.g. 4,700 ms gives 4.
                var seconds = ((Date().time - startTime).toInt()/1000)

                Log.d("voice", "voice recording finished. seconds:" + seconds + " file length:" + file?.length());
                return seconds
            }else{
                return 0
            }

        } catch (s: IllegalStateException){
            Log.d("voice","录音失败："+s.localizedMessage)
            return 0
        }catch (e:RuntimeException){
            Log.d("voice","录音失败："+e.localizedMessage)
            return 0
        }catch (s: Exception){
            Log.d("voice","录音失败："+s.localizedMessage)
            return 0
        } finally {
            // On the success paths recorder is already null; after an exception mid-stop this
            // releases and clears it, without changing the value already returned.
            recorder?.release()
            recorder = null
        }
    }

    fun isRecording(): Boolean {
        return isRecording
    }
}
