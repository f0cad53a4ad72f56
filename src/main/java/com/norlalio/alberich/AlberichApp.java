package com.norlalio.alberich;

import android.app.Application;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * The app's Application class, named in the manifest; the screens cast the application context to
 * it. It owns the view models that outlive one screen (the mesh view model is resolved with the
 * application as owner).
 */
public class AlberichApp extends Application implements ViewModelStoreOwner {
    /** Read by the main screen. */
    public static int flags;

    private final ViewModelStore viewModelStore = new ViewModelStore();

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }
}
