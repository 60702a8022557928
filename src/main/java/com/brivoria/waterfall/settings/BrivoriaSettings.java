/*
 * Settings activity that shows fragments in one FrameLayout built in code, starting with the
 * preferences list; replaceFragment swaps fragments and records the change on the back stack. Each
 * activity result first refreshes that list. A successful crop result is then copied from the
 * cache into the pictures directory under the next numbered wallpaper name, the counter is saved,
 * and the cache file is deleted.
 */
package com.brivoria.waterfall.settings;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.prefs.PrefStore;
import app.util.AppUtils;
import app.settings2.PreferencesFragment;
import app.settings2.ThemesFragment;
import app.settings2.TouchEffectsFragment;
import app.settings.AppSettings;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class BrivoriaSettings extends FragmentActivity {

	public PreferencesFragment preferencesFragment;
	public ThemesFragment themesFragment;
	public TouchEffectsFragment touchEffectsFragment;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
		// All three fragments are built on each onCreate; on recreation only preferencesFragment
		// is swapped for the restored one.
		preferencesFragment = new PreferencesFragment();
		themesFragment = new ThemesFragment();
		touchEffectsFragment = new TouchEffectsFragment();
		
		final FrameLayout root = new FrameLayout(this);
		// The layout is built in code, so the container gets a fixed id that add and
		// replaceFragment both use.
		root.setId(10101010);
		setContentView(root);

		// A recreated activity gets its list back from the manager instead of adding a second one.
		if (savedInstanceState != null) {
			preferencesFragment = (PreferencesFragment) getSupportFragmentManager().findFragmentByTag("preferences");
			return;
		}

		FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // add(...) adds the fragment to the container
        transaction.add(10101010, preferencesFragment, "preferences");
        transaction.commit();
	}

	@Override
	public void onDestroy() {

		super.onDestroy();
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		// The list is refreshed for every result, before the request code is looked at.
		preferencesFragment.refresh();

		// 203: crop activity request, 204: crop error result
		if (requestCode == 203) {

			CropImageView.CropResult result = null;
			if (data != null)
				result = (CropImage.ActivityResult) data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");

			if (resultCode == Activity.RESULT_OK) {

				Uri resultUri = result.mUri;
				// The last path segment is the cropped file's name, e.g. ".../crop1.jpg" gives
				// "crop1.jpg", which is then looked up in AppUtils.cacheDir.
				String [] pathSegments = resultUri.getPath().split("/");

				// The counter goes up and is stored before the name is built, so maxImage 3 gives
				// "wallpaper4" and an earlier copy is not overwritten.
				AppSettings.getInstance().maxImage++;
				PrefStore.getInstance().putInt("pref_key_max_image", AppSettings.getInstance().maxImage);
				String fromDir = AppUtils.cacheDir + pathSegments[pathSegments.length - 1];
				String toDir   = AppUtils.pictureDir + "wallpaper" + AppSettings.getInstance().maxImage;
				final File file = new File(toDir);

				// Both streams are closed even if the copy throws; errors are only logged and not
				// passed on.
				try (InputStream in = new FileInputStream(fromDir);
				     OutputStream out = new FileOutputStream(toDir)) {

					file.createNewFile();

				    byte[] buf = new byte[1024];
				    int len;
				    // read returns -1 at end of stream and may fill less than the 1024-byte
				    // buffer, so only len bytes are written each time.
				    while((len = in.read(buf)) != -1){
				      	out.write(buf, 0, len);
				    }
				    out.flush();

				} catch (FileNotFoundException ex){
					Log.e("tag", ex.getMessage());
				} catch (Exception e){
					Log.e("tag", e.getMessage());
				}

				final File delFile = new File(resultUri.getPath());
		        // The cropped source in the cache is removed once it has been copied.
		        delFile.delete();

			} else if (resultCode == 204) {
				Exception error = result.mError;
			}
		}
	}

	@Override
	public void onStart() {

		super.onStart();
	}

	/**
	 * The removal and the add share one transaction on the back stack, so Back undoes both and
	 * restores oldFragment.
	 */
	public void replaceFragment(Fragment oldFragment, Fragment newFragment) {

		final FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();

		transaction.remove(oldFragment);
		transaction.add(10101010, newFragment, null);

		transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		transaction.addToBackStack(null);
		transaction.commit();
	}

}
