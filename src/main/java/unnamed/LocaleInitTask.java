/*
 * A Runnable that does one of four startup jobs, chosen by taskId. Task 0 copies stored app
 * locales to the platform locale service on SDK 33 and above, then sets
 * LocaleDelegate.frameworkSyncChecked. Task 1 syncs locales through LocaleDelegate. Task 2 hands
 * task 3 to a new single-thread executor. Any other id writes a profile through ProfileWriter.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class LocaleInitTask implements Runnable {
    public final int taskId;
    public final Context context;

    public LocaleInitTask(Context context, int taskId) {
        this.taskId = taskId;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0: {
                int sdkInt = Build.VERSION.SDK_INT;
                // Below SDK 33 nothing is copied, but frameworkSyncChecked is still set after this
                // block.
                if (sdkInt >= 33) {
                    ComponentName holderService = new ComponentName(this.context,
                            "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // 1 is COMPONENT_ENABLED_STATE_ENABLED: the migration below runs only once
                    if (this.context.getPackageManager().getComponentEnabledSetting(holderService) != 1) {
                        LocaleListWrapper locales;
                        if (sdkInt >= 33) {
                            // A null locale manager counts as an empty platform list, so the
                            // stored locales are pushed if the locale service exists.
                            Object localeManager = LocaleDelegate.localeManager();
                            if (localeManager != null) {
                                LocaleList list = LocaleManagerCalls.getApplicationLocales(localeManager);
                                locales = new LocaleListWrapper(new PlatformLocaleList(list));
                            } else {
                                locales = LocaleListWrapper.EMPTY;
                            }
                        } else {
                            locales = LocaleDelegate.requestedAppLocales;
                            if (locales == null) {
                                locales = LocaleListWrapper.EMPTY;
                            }
                        }
                        // hand the stored app locales to the framework if it has none yet
                        if (locales.impl.localeList.isEmpty()) {
                            String storedLocales = LocaleStorage.readLocales(this.context);
                            // The service is looked up by name and may be null; in that case the
                            // stored value is read but not applied.
                            Object localeService = this.context.getSystemService("locale");
                            if (localeService != null) {
                                LocaleManagerCalls.setApplicationLocales(localeService,
                                        LocaleListCalls.forLanguageTags(storedLocales));
                            }
                        }
                        // Flag 1 is DONT_KILL_APP, so enabling the component does not stop the
                        // app. The component is enabled whether or not any locales were copied.
                        this.context.getPackageManager().setComponentEnabledSetting(holderService, 1, 1);
                    }
                }
                LocaleDelegate.frameworkSyncChecked = true;
                break;
            }
            case 1: {
                LocaleDelegate.syncLocales(this.context);
                break;
            }
            case 2: {
                // Core size 0, at most one thread and zero keep-alive: the worker thread lives
                // only while task 3 runs, and it is not the thread that ran task 2.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new LocaleInitTask(this.context, 3));
                break;
            }
            default: {
                ProfileWriter.writeProfile(this.context, new DirectExecutor(), ProfileWriter.NO_DIAGNOSTICS, false);
            }
        }
    }

}
