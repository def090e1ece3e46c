/*
 * Same screen as AdWebView, but it loads the page named by the url extra.
 */
package com.calrario.geowave;

import android.content.Intent;

public class SliderWebView extends AdWebView {

	@Override
	protected String getAdUrl(Intent intent) {
		return intent.getStringExtra("url");
	}
}
