// Stand-in for the static helpers R8 merged into one class: ads log, GMS Tasks, Dagger check, Play Core.
package d.d.b.c.f.a;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;
import com.google.android.play.core.appupdate.AppUpdateComponent;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class eh {
    public static AppUpdateComponent c_4;

    public static void C2(String message, Throwable e) {
        Log.e("Ads", message, e);
    }

    public static void b3(String message) {
        Log.i("Ads", message);
    }

    public static void L2(String message, Throwable e) {
        Log.e("Ads", message, e);
    }

    public static void V2(String message, Throwable e) {
        Log.w("Ads", message, e);
    }

    public static void e(PackageManager packageManager, ComponentName component, int state) {}

    public static <T> T g(T module, Class<T> type) {
        return module;
    }

    public static <T> Task<T> p(Executor executor, Callable<T> callable) {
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

    public static <T> Task<T> I(T result) {
        TaskImpl<T> task = new TaskImpl<>();
        task.set(result, null);
        return task;
    }
}
