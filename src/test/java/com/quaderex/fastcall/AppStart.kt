package com.quaderex.fastcall

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): the host creates MyApplication from the manifest, launches the manifest's launcher
 * activity, runs the main looper for a few seconds, then tells what is in front and saves a picture of it.
 * No assertions: it runs the app, it does not test it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val host = AppHost()
        // The looper runs for the seconds in system property start.seconds, or 3 when it is unset.
        // A value that is not a number makes toLong throw before the app starts.
        val front = host.start(seconds = (System.getProperty("start.seconds") ?: "3").toLong())
        println("Activity in front: ${front?.javaClass?.name}")
        host.texts().forEach { println("  shows: $it") }
        // A relative default path resolves against the working directory.
        val png = File(System.getProperty("start.png") ?: "target/start.png").absoluteFile
        host.savePng(png)
        println("Screen saved to $png")
    }
}
