/*
 * Wraps Android TextToSpeech to speak text or synthesize it into WAV files, reporting completions
 * to registered observers. The engine starts initializing in the constructor. The progress
 * listener and US locale are installed only after initialization succeeds, so completions before
 * that reach no observer. onDone tells file synthesis apart by its fixed utterance id and reports
 * the file path; every other completion is reported as ttsFinished. outputFile is shared between
 * createAudioFile and onDone.
 */
package com.garmin.android.apps.gecko.main

import android.content.Context
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import com.garmin.android.apps.app.service.PlatformTTSObserverIntf
import com.garmin.android.apps.app.service.PlatformTTSRendererIntf
import com.garmin.android.lib.base.system.SystemLog
import java.io.File
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CopyOnWriteArraySet

class TtsRenderer(aContext: Context) : PlatformTTSRendererIntf()
{
    companion object {
        /**
         * In a companion object this::class names the companion itself ("Companion"), so the
         * enclosing class name is used instead.
         */
        private val TAG: String = this::class.simpleName.let {
            if (it == "Companion" || it == null) this::class.java.enclosingClass.simpleName else it
        }

        /** Utterance id of file synthesis; onDone tells its completions from speech by it. */
        private const val SYNTHESIZE_TO_FILE_ID = "SynthesizeToFile utteranceId"
    }

    /**
     * Copy-on-write, so onDone can iterate while observers are added or removed on another thread;
     * adding the same observer twice has no effect.
     */
    private val observers = CopyOnWriteArraySet<PlatformTTSObserverIntf>()

    private val textToSpeech = TextToSpeech(aContext) { status -> onInitStatus(status) }
    /**
     * Set by createAudioFile; onDone checks isInitialized first, so speech completions before any
     * file request do not throw.
     */
    private lateinit var outputFile: File

    private fun onInitStatus(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            initListeners()
        } else {
            // Handle the failure
            SystemLog.error(TAG, "TextToSpeech initialization failed")
        }
    }

    private fun initListeners() {
        // The language starts as US English; createAudioFile sets the locale it is given.
        textToSpeech.language = Locale.US

        textToSpeech.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String) {

            }

            override fun onError(utteranceId: String) {

            }

            // Only logs the error; no observer callback follows, so a failed utterance produces
            // neither ttsFinished nor a file path.
            override fun onError(utteranceId: String?, errorCode: Int) {
                SystemLog.error(TAG, "Error code: $errorCode")
                super.onError(utteranceId, errorCode)
            }

            override fun onAudioAvailable(utteranceId: String?, bytes: ByteArray?) {
                super.onAudioAvailable(utteranceId, bytes)
            }

            // This fires for every utterance, including playSpeech. Only file synthesis
            // completions report the created file's path; others report ttsFinished.
            override fun onDone(utteranceId: String) {
                for (observer in observers) {
                    // Checked per observer. A file synthesis whose file is missing on disk is
                    // reported as ttsFinished instead of a path.
                    if (utteranceId == SYNTHESIZE_TO_FILE_ID && ::outputFile.isInitialized && outputFile.exists()) {
                        observer.audioFileAvailable(outputFile.absolutePath)
                    }
                    else {
                        observer.ttsFinished()
                    }
                }
            }
        })
    }

    override fun createAudioFile(aText: String, aLocale: String, aDestinationFolder: String) {
        // Synthesize the text into a uniquely named WAV file in the destination folder
        outputFile = File(aDestinationFolder, UUID.randomUUID().toString() + ".wav").absoluteFile

        // The locale set here stays in effect, so later playSpeech calls use it too.
        textToSpeech.language = Locale.forLanguageTag(aLocale)
        textToSpeech.synthesizeToFile(aText,
            Bundle.EMPTY,
            outputFile,
            SYNTHESIZE_TO_FILE_ID)
    }

    override fun playSpeech(aTextInput : String) {
        //Play Speech
        textToSpeech.speak(aTextInput,
            TextToSpeech.QUEUE_FLUSH,
            null,
            "Speech utteranceId")
    }

    override fun registerObserver(observer: PlatformTTSObserverIntf?) {
        // Null observers are ignored in both registerObserver and unregisterObserver.
        if (observer != null) {
            observers.add(observer)
        }
    }

    override fun unregisterObserver(observer: PlatformTTSObserverIntf?) {
        if (observer != null) {
            observers.remove(observer)
        }
    }
}
