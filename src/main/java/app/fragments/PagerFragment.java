package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import c.m.d.r;

import com.brivoria.taurus.R;
import com.brivoria.waterfall.Activity.MainActivity;

import app.callbacks.Flagged;
import app.callbacks.Tagged;
import app.ui.themes.MainPagerAdapter;

import java.util.ArrayList;

/**
 * Hosts the main view pager and reports page changes to the activity through nav.
 */
public class PagerFragment extends Fragment implements Flagged {

    public Tagged nav;

    public MainPagerAdapter pagerAdapter;
    public ViewPager viewPager;

    /** Select page of view pager, refreshing it when it is already shown */
    public void selectPage(int currentPage) {
        // Reselecting the current page does not fire a page change, so the adapter refresh and tab
        // callback are done here.
        if (viewPager.getCurrentItem() == currentPage) {
            // nav is cast to MainActivity, so it must be that activity or this throws.
            viewPager.getAdapter().c();
            ((MainActivity) nav).onTabSelected(currentPage);
        } else {
            viewPager.setCurrentItem(currentPage);
        }
    }

    public void goToPage(int currentPage) {
        selectPage(currentPage);
    }

    @Override
    public void P(Bundle savedInstanceState) {
        super.P(savedInstanceState);

        r fragmentManager = o();
        // Built in onCreate so it exists before the view sets it on the pager.
        pagerAdapter = new MainPagerAdapter(fragmentManager, p(), this);
    }

    @Override
    public View S(LayoutInflater inflater, ViewGroup container,
                                                 Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.view_pager, container, false);

        viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        viewPager.setAdapter(pagerAdapter);
        ViewPager.h_2 pageListener =
            new ViewPager.h_2() {
                @Override
                public void a(int i, float v, int i2) {}

                @Override
                public void b(int i) {}

                // Every page selection refreshes the adapter and tells the activity the new tab.
                @Override
                public void c(int i) {
                    viewPager.getAdapter().c();
                    ((MainActivity) nav).onTabSelected(i);
                }
            };
        // Register the page change listener on the pager's listener list
        if (viewPager.S == null) {
            // The listener list is created lazily, so it may still be null on a new pager.
            viewPager.S = new ArrayList<>();
        }
        viewPager.S.add(pageListener);
        // Starts on page 1; if the pager is already there, selectPage refreshes instead.
        selectPage(1);
        return view;
    }
}
