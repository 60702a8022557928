/*
 * Home screen with four buttons: open this app's live wallpaper in the system picker, list more
 * apps, play a guide video and ask for a review. The next button first checks that the effect and
 * picture directories exist; if they do not, it starts AssetPreloadTask with this fragment as its
 * Disposable callback. Once the wallpaper picker opens, the AdController built in onViewCreated
 * may show an ad. The review button drives the Play Core review classes by hand: it requests
 * review info, and launchReviewFlow opens the dialog wrapper activity when that request succeeds.
 */
package app.fragments;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewFlowResultReceiver;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewInfoImpl;
import com.google.android.play.core.review.ReviewInfoRequest;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewService;
import com.google.android.play.core.tasks.CompletionListener;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskCompletionSource;
import com.google.android.play.core.tasks.TaskExecutors;
import com.brivoria.taurus.R;
import com.brivoria.waterfall.Activity.MoreAppActivity;
import com.brivoria.waterfall.BrivoriaLiveWallpaperService;

import com.google.android.gms.internal.ads.MergedStaticHelpers;

import app.util.AppUtils;
import app.ads.AdController;
import app.callbacks.Disposable;
import app.prefs.PrefStore;
import app.startup.AssetPreloadTask;

import java.util.Objects;

public class HomeFragment extends BaseFragment implements View.OnClickListener, Disposable {

    /**
     * Built in onViewCreated only when context is set.
     */
    public AdController adController;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.home_fragment_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (context != null)
            adController = new AdController(context);

        Button nextBtn = view.findViewById(R.id.bt_next),
               moreBtn = view.findViewById(R.id.bt_more),
               guideBtn = view.findViewById(R.id.bt_guide),
               reviewBtn = view.findViewById(R.id.bt_review);

        nextBtn.setOnClickListener(this);
        moreBtn.setOnClickListener(this);
        guideBtn.setOnClickListener(this);
        reviewBtn.setOnClickListener(this);

        // The review button appears only once OPEN_COUNT reaches 4; a missing count reads as 0, so
        // a count of 3 hides it and a count of 4 shows it.
        if (PrefStore.getInstance().prefs.getInt("OPEN_COUNT", 0) < 4) {
            reviewBtn.setVisibility(View.GONE);
        }

        // lowMemory is also set after an out-of-memory error on ad load, which hides these
        // buttons too.
        if (AppUtils.lowMemory) {
            guideBtn.setVisibility(View.GONE);
            moreBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Passed to AssetPreloadTask below; its only effect is a prompt toast.
     */
    @Override
    public void dispose() {
        showToast("Click Set live Wallpaper now.");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_more:
                startActivity(new Intent(context, MoreAppActivity.class));
                break;
            case R.id.bt_guide:
                // Open YouTube Video
                if (AppUtils.isNetworkAvailable(context)) { try {
                    // The video app URI is tried first. Any exception, such as there being no
                    // handler for it, falls back to a web URL built from the same stored id.
                    Uri youtube = Uri.parse("vnd.youtube://" + PrefStore.getInstance().prefs.getString("YOUTUBE_ID", ""));
                    startActivity(new Intent(Intent.ACTION_VIEW, youtube));
                }
                catch (Exception e) { e.printStackTrace();
                    Uri browser = Uri.parse("https://youtu.be/" + PrefStore.getInstance().prefs.getString("YOUTUBE_ID", ""));
                    startActivity(new Intent(Intent.ACTION_VIEW, browser));
                }} else { showToast(getString(R.string.internet_connection)); }
                break;
            case R.id.bt_next:
                // Both directories must exist before the wallpaper picker is offered.
                if (AppUtils.fileExists(AppUtils.effectDir) && AppUtils.fileExists(AppUtils.pictureDir)) {
                    try {
                        // Targets this app's wallpaper service directly, and NO_HISTORY keeps the
                        // picker out of the back stack. The ad is attempted only after
                        // startActivity returns without throwing.
                        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                                .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                                        new ComponentName(context, BrivoriaLiveWallpaperService.class))
                                .setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

                        startActivity(intent);
                        adController.showAdIfAllowed();
                    }
                    catch (Exception e) {
                        e.printStackTrace();

                        // Fallback: the generic live-wallpaper chooser, with a toast telling the
                        // user to pick this app by name; no ad is shown on this path.
                        Intent intent = new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER)
                                .putExtra(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER,
                                        new ComponentName(context, BrivoriaLiveWallpaperService.class))
                                .setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

                        Toast.makeText(getContext(), "Choose " + getResources()
                                .getString(R.string.app_name),Toast.LENGTH_SHORT).show();
                        startActivity(intent);
                    }
                } else {
                    showToast("Please wait a moment for making data.");
                    // A new task is created on each press while the directories are missing.
                    new AssetPreloadTask(context, HomeFragment.this).execute();
                }
                break;
            case R.id.bt_review:
                // Call Google In-App Review API.
                PlayCoreDialogWrapperActivity.enableComponent(context);
                PackageManager packageManager = context.getPackageManager();
                MergedStaticHelpers.setComponentEnabledSetting(packageManager,
                        new ComponentName(context.getPackageName(),
                                "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED);

                // Prefers the application context and falls back to the fragment's context if that
                // is null.
                Context reviewContext = context.getApplicationContext();
                ReviewService reviewService =
                        new ReviewService(reviewContext != null ? reviewContext : context);
                ReviewManager reviewManager = new ReviewManager(reviewService);

                // Request the review info
                ReviewService service = reviewManager.reviewService;
                // Hand-built review-info request: a completion source is paired with a
                // ReviewInfoRequest that runs over the service connection, and its task completes
                // later.
                ReviewService.logger.log(Log.INFO, "requestInAppReview (%s)", new Object[]{service.packageName});
                TaskCompletionSource requestSource = new TaskCompletionSource<>();
                service.connection.runRequest(new ReviewInfoRequest(service, requestSource, requestSource));
                Task request = requestSource.task;

                // The listener runs on the main-thread executor and passes the finished task to
                // launchReviewFlow.
                OnCompleteListener onRequestComplete = result -> launchReviewFlow(reviewManager, result);
                request.listeners.add(new CompletionListener<>(TaskExecutors.MAIN_THREAD, onRequestComplete));
                request.flushListeners();
                break;
        }
    }

    /** Launch the review flow once the review info request succeeded */
    public void launchReviewFlow(ReviewManager reviewManager, Task task) {
        // A failed request ends silently, with no review screen and no message.
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the result arrives.
            Activity activity = requireActivity();
            Objects.requireNonNull(reviewManager);
            // The review info's pending intent and a result receiver bound to flowSource go to the
            // wrapper activity. The flow's listener is empty, so the outcome is ignored.
            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class)
                    .putExtra("confirmation_intent",
                            ((ReviewInfoImpl) reviewInfo).pendingIntent);
            TaskCompletionSource flowSource = new TaskCompletionSource<>();
            intent.putExtra("result_receiver",
                    new ReviewFlowResultReceiver(reviewManager.handler, flowSource));
            activity.startActivity(intent);
            Task flow = flowSource.task;
            OnCompleteListener onFlowComplete = result -> {};
            flow.listeners.add(new CompletionListener<>(TaskExecutors.MAIN_THREAD, onFlowComplete));
            flow.flushListeners();
        }
    }

}
