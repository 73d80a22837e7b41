/*
 * Reports a named resource as existing when ResourceLookup.getSafeImageResource finds a non-null
 * image resource for it in the ContextHolder context.
 */
package com.garmin.android.apps.gecko.main

import com.garmin.android.apps.app.ui.ResourcesValidatorIntf
import com.garmin.android.lib.base.ContextHolder
import com.garmin.android.lib.base.ResourceLookup

class ResourceExistenceValidator : ResourcesValidatorIntf() {
    override fun resourceExists(aResource: String): Boolean {
        return ResourceLookup.getSafeImageResource(ContextHolder.getContext(),
            aResource) != null
    }
}
