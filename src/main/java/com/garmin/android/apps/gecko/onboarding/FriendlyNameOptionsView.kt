/*
 * Lazily inflates a RecyclerView from a layout on first request and attaches an adapter built by a
 * weakly held provider. Later calls return the same cached view, so the adapter is created at most
 * once for each instance.
 */
package com.garmin.android.apps.gecko.onboarding

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.garmin.android.apps.gecko.R
import com.garmin.android.lib.base.ContextHolder
import java.lang.ref.WeakReference

internal class FriendlyNameOptionsView(
    private val tag: String,
    infoProvider: FriendlyNameAdapterProvider
) {
    interface FriendlyNameAdapterProvider {
        fun createAdapter(): FriendlyNameOptionAdapter
    }

    /**
     * If the provider has already been collected when the view is first inflated, no adapter is
     * set, and later calls never retry.
     */
    private val infoProvider: WeakReference<FriendlyNameAdapterProvider> = WeakReference(infoProvider)

    private var recyclerView: RecyclerView? = null

    fun getRecyclerView(): RecyclerView? {
        if (recyclerView == null) {
            // Inflated with the application context and a null parent, so the caller must attach
            // it to a container and supply its layout parameters.
            recyclerView = LayoutInflater.from(ContextHolder.getContext().applicationContext).inflate(R.layout.friendly_name_options_recycle_view, null) as RecyclerView
            recyclerView?.run { setAdapter(infoProvider.get()?.createAdapter()) }
        }
        return recyclerView
    }
}
