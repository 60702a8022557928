// Stand-in for the static helpers the app reaches in one class: ads log, GMS Tasks, Dagger check, Play Core.
package com.google.android.gms.internal.ads;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;
import com.google.android.play.core.appupdate.AppUpdateComponent;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class MergedStaticHelpers {
    public static AppUpdateComponent appUpdateComponent;

    public static void logError(String message, Throwable e) {
        Log.e("Ads", message, e);
    }

    public static void logInfo(String message) {
        Log.i("Ads", message);
    }

    public static void logFailure(String message, Throwable e) {
        Log.e("Ads", message, e);
    }

    public static void logWarning(String message, Throwable e) {
        Log.w("Ads", message, e);
    }

    /**
     * Empty body: unlike PackageManager, the component's enabled state never changes.
     */
    public static void setComponentEnabledSetting(PackageManager packageManager, ComponentName component, int state) {}

    /**
     * Returns the module unchecked, even null, unlike Dagger, which throws IllegalStateException.
     */
    public static <T> T checkBuilderRequirement(T module, Class<T> type) {
        return module;
    }

    public static <T> Task<T> call(Executor executor, Callable<T> callable) {
        TaskImpl<T> task = new TaskImpl<>();
        executor.execute(() -> {
            try {
                task.set(callable.call(), null);
            } catch (Exception e) {
                task.set(null, e);
            }
        });
        return task;
    }

    public static <T> Task<T> forResult(T result) {
        TaskImpl<T> task = new TaskImpl<>();
        task.set(result, null);
        return task;
    }
}
