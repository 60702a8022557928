/*
 * Gives the main ViewPager three fragment instances, created once with the adapter and returned by
 * position. The fields are public, so other code can reach the very instances the pager shows.
 */
package app.ui.themes;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.fragments.AutoFragment;
import app.fragments.HomeFragment;
import app.fragments.PagerFragment;
import app.fragments.SensorFragment;

/**
 * The three pages of the main pager, in tab order: 0 sensor, 1 home, 2 auto change.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {
    public SensorFragment sensorFragment = new SensorFragment();
    public HomeFragment homeFragment = new HomeFragment();
    public AutoFragment autoChangeFragment = new AutoFragment();

    public MainPagerAdapter(FragmentManager fm, Context context, PagerFragment owner) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return sensorFragment;
            case 2:
                return autoChangeFragment;
            // Position 1 and any position outside 0..2 fall through to the home page.
            default:
                return homeFragment;
        }
    }

    @Override
    public int getCount() {
        return 3;
    }
}
