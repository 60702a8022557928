/*
 * Shows the names from the touch_effect string array in a RecyclerView through TouchEffectAdapter.
 * It reuses the themes list layout and its RecyclerView id.
 */
package app.settings2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivoria.taurus.R;

import app.fragments.BaseFragment;
import app.ui.themes.TouchEffectAdapter;
import app.model.LabelHolder;

import java.util.ArrayList;
import java.util.List;

public class TouchEffectsFragment extends BaseFragment {
    /**
     * Rebuilt from the string array on each onCreateView, one LabelHolder per array entry, in
     * array order.
     */
    public List<LabelHolder> touchEffects = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cleared so that a recreated view does not repeat the entries.
        touchEffects.clear();
        String[] effects = getResources().getStringArray(R.array.touch_effect);
        for (int i = 0; i < effects.length; i++) {
            LabelHolder holder = new LabelHolder(effects[i]);
            touchEffects.add(holder);
        }

        View view = inflater.inflate(R.layout.themes_listview, container, false);
        RecyclerView mRecyclerView = view.findViewById(R.id.themes_listview);
        mRecyclerView.setHasFixedSize(true);
        // getActivity() must be non-null here, which holds while the fragment is attached.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(new TouchEffectAdapter(getActivity().getApplicationContext(),touchEffects));
        return view;
    }

    /**
     * Only defers to the superclass; no extra cleanup happens on destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
