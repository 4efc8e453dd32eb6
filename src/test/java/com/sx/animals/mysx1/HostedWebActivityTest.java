/*
 * Tests that WebActivity, started with url and titleName extras, loads that URL with gbk as its
 * default encoding and shows the title. They also test that its WebViewClient keeps http and https
 * links inside the view and passes other schemes to the system as a browsable ACTION_VIEW intent.
 */
package com.sx.animals.mysx1;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sx.animals.mysx1.activity.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HostedWebActivityTest {

    private WebActivity activity;
    private WebView web;

    /**
     * Builds a fresh activity for each call and keeps it and its WebView in fields for the test to
     * read.
     */
    private void open(String url) {
        Intent intent = new Intent().putExtra("url", url).putExtra("titleName", "网页");
        activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        web = activity.findViewById(R.id.web);
    }

    @Test
    public void loadsTheUrlExtraUnderItsTitle() {
        open("http://www.example.com/page/1.html");
        assertEquals("http://www.example.com/page/1.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(Harness.texts(activity.getWindow().getDecorView()).contains("网页"));
        assertEquals("gbk", web.getSettings().getDefaultTextEncodingName());
    }

    @Test
    public void httpLinksStayInTheView() {
        open("http://www.example.com/");
        WebViewClient client = shadowOf(web).getWebViewClient();
        // A false return means the WebView loads the link itself; https counts as web as well, and
        // no activity is started.
        assertFalse(client.shouldOverrideUrlLoading(web, "https://www.example.com/next.html"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void otherSchemesGoToTheSystem() {
        open("http://www.example.com/");
        WebViewClient client = shadowOf(web).getWebViewClient();
        // A true return means the activity handled the link, here by starting an intent that
        // carries the parsed tel: URI.
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:10086"));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("tel:10086"), intent.getData());
        assertTrue(intent.hasCategory(Intent.CATEGORY_BROWSABLE));
    }
}
