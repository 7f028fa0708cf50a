// Stand-in for NewbieGuide (com.app.hubert.guide), written from this app's calls; not the library's code.
package com.app.hubert.guide;

import android.app.Activity;

import com.app.hubert.guide.core.Builder;

public class NewbieGuide {
    /** A guide shown over the activity's window. */
    public static Builder with(Activity activity) {
        return new Builder(activity);
    }
}
