/*
 * Callbacks a gallery observer receives: a new view state, a full reload, or one item changed,
 * inserted or removed at an index.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

@Keep
public abstract class VaultGalleryViewModelObserverIntf {
    public abstract void viewStateChanged();

    public abstract void reloadGallery();

    public abstract void itemChanged(int index);

    public abstract void itemInserted(int index);

    public abstract void itemRemoved(int index);
}
