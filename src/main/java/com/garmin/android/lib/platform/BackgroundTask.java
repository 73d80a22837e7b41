/*
 * Bundles one task's identifier, BackgroundTaskType and requirement list, the element type that
 * BackgroundTaskExecutorIntf.registeredTasks returns.
 */
package com.garmin.android.lib.platform;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * A background task the native core can run: its identifier, type and run conditions.
 */
@Keep
public final class BackgroundTask {
    /*package*/ final String mIdentifier;
    /*package*/ final BackgroundTaskType mType;
    /*package*/ final ArrayList<BackgroundTaskRequirement> mRequirements;

    /**
     * Stores the list reference as given without copying it, so later changes to that list show
     * through this task and through getRequirements.
     */
    public BackgroundTask(String identifier, BackgroundTaskType type, ArrayList<BackgroundTaskRequirement> requirements) {
        this.mIdentifier = identifier;
        this.mType = type;
        this.mRequirements = requirements;
    }

    public String getIdentifier() {
        return mIdentifier;
    }

    public BackgroundTaskType getType() {
        return mType;
    }

    public ArrayList<BackgroundTaskRequirement> getRequirements() {
        return mRequirements;
    }

    @Override
    public String toString() {
        // The requirements print through ArrayList.toString, for example [NETWORKCONNECTIVITY,
        // EXTERNALPOWER].
        return "BackgroundTask{" + "identifier=" + mIdentifier + ", " + "type=" + mType + ", " + "requirements=" + mRequirements + "}";
    }
}
