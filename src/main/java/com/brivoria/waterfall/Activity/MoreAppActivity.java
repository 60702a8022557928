/*
 * Lists the pictures found in AppUtils.promoDir as a vertical RecyclerView, one WallpaperInfo per
 * file name, and PromoAdapter renders the cards.
 */
package com.brivoria.waterfall.Activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivoria.taurus.R;

import app.util.AppUtils;
import app.model.WallpaperInfo;
import app.ui.themes.PromoAdapter;

import java.util.ArrayList;
import java.util.List;

public class MoreAppActivity extends Activity implements View.OnClickListener{
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.themes_listview);

        // The orientation is left unspecified on API 26 alone; every other version is locked to
        // portrait.
        if(android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            // Only for Oreo
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        RecyclerView themeRecyclerView = findViewById(R.id.themes_listview);
        // Fixed size lets the list skip re-measuring itself when its items change; the data is
        // built once here.
        themeRecyclerView.setHasFixedSize(true);


        // Arrange all the list's cards in a vertical list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        themeRecyclerView.setLayoutManager(layoutManager);

        ArrayList<WallpaperInfo> infos = new ArrayList<>();

        // An empty directory gives an empty list and no cards, and card order follows
        // listFileNames.
        List<String> promoPictures = AppUtils.listFileNames(AppUtils.promoDir);
        for (String picName: promoPictures) {
            infos.add(new WallpaperInfo(picName));
        }

        PromoAdapter adapter = new PromoAdapter(this, infos);
        themeRecyclerView.setAdapter(adapter);
    }
}
