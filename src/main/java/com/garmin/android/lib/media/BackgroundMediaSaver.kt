/*
 * Runs MediaSaver file saves off the main thread for as long as a Lifecycle lives. The constructor
 * registers the object as an observer of that Lifecycle. Each save is launched in a scope tied to
 * a single Job, and onDestroy cancels that scope.
 */
package com.garmin.android.lib.media

import android.util.Pair
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import media.MediaSaver
import media.SaveStatus

/**
 * Saves files to a shared location on a background thread and reports the result from that thread.
 */
class BackgroundMediaSaver(aLifecycle: Lifecycle) : DefaultLifecycleObserver {

    private val job = Job()
    private val scope = CoroutineScope(job + Dispatchers.Main)

    fun interface SaveCallback {
        fun onSaved(result: Pair<SaveStatus, ArrayList<String>?>)
    }

    fun saveFilesAsync(aFilePathList: Array<String>, aCallback: SaveCallback) {
        scope.launch {
            // The callback is called inside this IO context, so it runs on a background thread,
            // not on the main thread.
            withContext(Dispatchers.IO) {
                val result = MediaSaver().saveFiles(aFilePathList)
                aCallback.onSaved(result)
            }
        }
    }

    init {
        aLifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Once the Job is cancelled, later calls to saveFilesAsync launch coroutines whose blocks
        // never run, so their callbacks are never called.
        scope.cancel()
    }
}
