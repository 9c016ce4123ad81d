// Stand-in for RichText (not served by any registry here): renders HTML into a TextView with android.text.Html.
package com.zzhoujay.richtext;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.widget.TextView;

public class RichText {
    public static boolean debugMode;
    private final String html;

    private RichText(String html) {
        this.html = html;
    }

    /** Images are not fetched here, so there is nothing to cache. */
    public static void initCacheDir(Context context) {
    }

    public static RichText from(String html) {
        return new RichText(html);
    }

    public void into(TextView textView) {
        if (debugMode) {
            Log.d("RichText", html);
        }
        textView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
