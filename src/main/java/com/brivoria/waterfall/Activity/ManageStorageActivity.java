/*
 * Opens the system internal storage settings screen and finishes at once, so it shows no screen of
 * its own.
 */
package com.brivoria.waterfall.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

public class ManageStorageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startActivityForResult(new Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS), 0);
        finish();
    }
}
