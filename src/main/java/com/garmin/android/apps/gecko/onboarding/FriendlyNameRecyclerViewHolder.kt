/*
 * Builds the options RecyclerView lazily on the first call, inflating it from the application
 * context. It then sets that view's adapter from the info provider, which is held weakly. Later
 * calls return the same cached view.
 */
package com.garmin.android.apps.gecko.onboarding

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.garmin.android.apps.gecko.R
import com.garmin.android.lib.base.ContextHolder
import java.lang.ref.WeakReference

class FriendlyNameRecyclerViewHolder(aTag : String, aInfoProvider: InfoProviderIntf) {
    private var mRecyclerView: RecyclerView? = null
    private val mTag = aTag
    private val mInfoProvider : WeakReference<InfoProviderIntf> = WeakReference(aInfoProvider)

    fun getmRecyclerView() : RecyclerView? {
        if ( mRecyclerView == null ) {
            val inflater = LayoutInflater.from(ContextHolder.getContext().applicationContext)
            // Inflated with a null root, so the view gets no parent layout params here.
            mRecyclerView = inflater.inflate(R.layout.friendly_name_options_recycle_view, null) as RecyclerView

            if (mRecyclerView != null) {
                // Runs only on the first inflation, so if the provider is already gone at that
                // point the view keeps no adapter.
                mRecyclerView?.adapter = mInfoProvider.get()?.getAdapter()
            }
        }

        return mRecyclerView
    }

    interface InfoProviderIntf {
        fun getAdapter() : FriendlyNameOptionsAdapter
    }
}
