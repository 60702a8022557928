/*
 * Lists the file names found in the picture directory as theme entries in a RecyclerView driven by
 * ThemeAdapter. The name count is written to AppUtils.maxImageCount each time the view is built,
 * and an ad is offered through AdController whenever the view is torn down.
 */
package app.settings2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivoria.taurus.R;
import com.brivoria.waterfall.BrivoriaApplication;

import app.ads.AdController;
import app.fragments.BaseFragment;
import app.model.NameHolder;
import app.util.AppUtils;
import app.ui.themes.ThemeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad check in onDestroyView relies on initialized, which the constructor sets to true.
 */
public class ThemesFragment extends BaseFragment {
    public AdController adController;
    public List<Object> themeItems = new ArrayList<>();

    public ThemesFragment() {
        super();
        initialized = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new controller is made on every view creation and replaces the previous one.
        adController = new AdController(getActivity());

        // Cleared first so that rebuilding the view after returning to it does not add the same
        // names twice.
        themeItems.clear();
        List<String> localThemes = AppUtils.listFileNames(AppUtils.pictureDir);
        // For example, three files in the picture directory give three entries and a maxImageCount
        // of 3.
        AppUtils.maxImageCount = localThemes.size();
        for (int i = 0; i < localThemes.size(); i++) {
            NameHolder holder = new NameHolder();
            holder.text = localThemes.get(i);
            themeItems.add(holder);
        }
        View view = inflater.inflate(R.layout.themes_listview, container, false);
        RecyclerView mRecyclerView = view.findViewById(R.id.themes_listview);
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(BrivoriaApplication.appContext);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter and layout manager get the application context rather than the activity.
        mRecyclerView.setAdapter(new ThemeAdapter(BrivoriaApplication.appContext,themeItems));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Leaving the themes list, for example by going back to the preferences, is the point
        // where an ad may be shown.
        if (adController != null && initialized) {
            adController.showAdIfAllowed();
        }
    }
}
