/*
 * Holds one process-wide text-to-speech engine behind a lazily created singleton. initSpeech
 * creates the engine and sets Simplified Chinese once it reports success. speak works only while
 * an engine exists, and after release it does nothing until initSpeech runs again.
 */
package com.quaderex.fastcall.util

import android.content.Context
import android.speech.tts.TextToSpeech

import cn.wandersnail.commons.util.Logger
import cn.wandersnail.commons.util.StringUtils

import java.util.Locale

class TextSpeech private constructor() {
    companion object {
        private var speech: TextSpeech? = null

        fun getInstance(): TextSpeech {
            if (speech == null) {
                synchronized(TextSpeech::class) {
                    if (speech == null) {
                        speech = TextSpeech()
                    }
                }
            }
            return speech!!
        }

    }

    private var tts: TextToSpeech? = null

    fun initSpeech(context: Context) {
        // The init listener runs after tts has been assigned, so its null check covers release
        // having cleared tts before initialization finished.
        tts = TextToSpeech(context) { status ->
            if (tts != null && status == TextToSpeech.SUCCESS) {
                //设置朗读语言
                val result = tts!!.setLanguage(Locale.SIMPLIFIED_CHINESE)
                Logger.d("TextSpeech", "initSpeech  getDefaultEngine = ${tts!!.defaultEngine}，result = $result")
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Logger.e("TextSpeech", "语言不可用,不支持语音播报功能")
                }
            }
        }
    }

    fun release() {
        tts?.run {
            stop()
            shutdown()
        }
        tts = null
    }

    fun speak(msg: String) {
        if (tts != null && msg.isNotEmpty()) {
            // QUEUE_FLUSH drops any utterance still playing or queued, so the newest message
            // replaces it; each call gets a random utterance id.
            tts!!.speak(msg, TextToSpeech.QUEUE_FLUSH, null, StringUtils.randomUuid())
        }
    }
}
