/*
 * Holds a background task's type and the WorkManager constraints built for it. Equality, hashing
 * and the text form all use both fields, so two instances with the same type and constraints are
 * equal.
 */
package com.garmin.android.lib.platform

import androidx.work.Constraints

/**
 * Contains background task requirements of type [BackgroundTaskType] and constraints of type [Constraints].
 */
class TaskInfo  constructor(
        private val mType: BackgroundTaskType,
    val mConstraints: Constraints
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaskInfo) return false

        if (mType != other.mType) return false
        if (mConstraints != other.mConstraints) return false

        return true
    }

    override fun hashCode(): Int {
        var result = mType.hashCode()
        // Multiplying by 31 mixes the type's hash into the constraints' hash.
        result = 31 * result + mConstraints.hashCode()
        return result
    }

    override fun toString(): String {
        return "TaskInfo(mType=" + mType + ", mConstraints=" + mConstraints + ")"
    }


}
