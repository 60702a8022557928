/*
 * Preference that uses the preference_holo layout and keeps the view bound most recently in
 * pickerView, so other code can reach it.
 */
package com.brivoria.waterfall.settings;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;

import com.brivoria.taurus.R;

public class ImagePickerPreference extends Preference {

	public View pickerView;

	public ImagePickerPreference(Context context, AttributeSet attrs) {

		super(context, attrs);
		setLayoutResource(R.layout.preference_holo);
	}

	@Override
	public void onBindView(View view) {

		super.onBindView(view);
		pickerView = view;
	}

}
