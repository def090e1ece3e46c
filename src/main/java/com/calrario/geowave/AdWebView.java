/*
 * Shows a web page under a header row holding an image and a Done button that closes the screen.
 * The image, the button's text, colour and size all come from intent extras. onCreate builds this
 * layout in code, then loads the address from getAdUrl, which subclasses may replace.
 */
package com.calrario.geowave;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AdWebView extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		LinearLayout header = new LinearLayout(this);
		ImageView image = new ImageView(this);
		image.setImageResource(intent.getIntExtra("headerImageID", 0));
		// Width 0 with weight 1 lets the image take all the width the button leaves.
		header.addView(image, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		Button done = new Button(this);
		done.setText(intent.getStringExtra("doneString"));
		done.setTextColor(intent.getIntExtra("color", 0));
		done.setTextSize(intent.getIntExtra("textSize", 0));
		done.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		header.addView(done);
		WebView webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient());
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(header);
		// Height 0 with weight 1 lets the web view fill all the height under the header.
		layout.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		setContentView(layout);
		webView.loadUrl(getAdUrl(intent));
	}

	protected String getAdUrl(Intent intent) {
		// A missing extra is joined as the text null, as Java string concatenation does.
		return "https://tracker.example/api/campaign.aspx?campaignID=" + intent.getStringExtra("campaignID") + "&pushdropID=" + intent.getStringExtra("pushdropID") + "&appID=" + intent.getStringExtra("appID") + "&sdkversion=" + Geowave.sdkVersion;
	}
}
