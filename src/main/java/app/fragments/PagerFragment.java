/*
 * Hosts the main ViewPager and reports page selections to nav, which is cast to MainActivity. The
 * adapter is built in onCreate from the child fragment manager, so it exists before onCreateView
 * attaches it. selectPage handles both cases. On the current page it refreshes the adapter and
 * calls onTabSelected itself; otherwise setCurrentItem triggers the page listener, which does the
 * same two steps. nav must be set and be a MainActivity before any page is selected, or the cast
 * fails.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentManager;

import com.brivoria.taurus.R;
import com.brivoria.waterfall.Activity.MainActivity;

import app.callbacks.Flagged;
import app.callbacks.Tagged;
import app.ui.themes.MainPagerAdapter;

public class PagerFragment extends Fragment implements Flagged {

    public Tagged nav;

    public MainPagerAdapter pagerAdapter;
    public ViewPager viewPager;

    /** Select page of view pager, refreshing it when it is already shown */
    public void selectPage(int currentPage) {
        // ViewPager raises no selection event for the page that is already current, so the refresh
        // and the notify are done here directly.
        if (viewPager.getCurrentItem() == currentPage) {
            viewPager.getAdapter().notifyDataSetChanged();
            ((MainActivity) nav).onTabSelected(currentPage);
        } else {
            viewPager.setCurrentItem(currentPage);
        }
    }

    public void goToPage(int currentPage) {
        selectPage(currentPage);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FragmentManager fragmentManager = getChildFragmentManager();
        pagerAdapter = new MainPagerAdapter(fragmentManager, getContext(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                                 Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.view_pager, container, false);

        viewPager = view.findViewById(R.id.view_pager);
        viewPager.setAdapter(pagerAdapter);
        ViewPager.OnPageChangeListener pageListener =
            new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

                @Override
                public void onPageScrollStateChanged(int state) {}

                @Override
                public void onPageSelected(int position) {
                    viewPager.getAdapter().notifyDataSetChanged();
                    ((MainActivity) nav).onTabSelected(position);
                }
            };
        // Register the page change listener on the pager's listener list
        viewPager.addOnPageChangeListener(pageListener);
        // The listener is registered before this call, so the first selection reaches nav. On a
        // fresh pager at item 0, this goes through setCurrentItem and then onPageSelected(1).
        selectPage(1);
        return view;
    }
}
