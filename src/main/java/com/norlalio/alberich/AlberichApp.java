package com.norlalio.alberich;

import android.app.Application;

/** The app's Application class, named in the manifest; the screens cast the application context to it. */
public class AlberichApp extends Application {
    /** Read by the main screen. */
    public static int flags;
}
