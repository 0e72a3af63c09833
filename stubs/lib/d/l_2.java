// Stand-in for the obfuscated request library (not served here): the app's one request queue (Volley.newRequestQueue).
package d;

import android.content.Context;

import com.android.volley.toolbox.Volley;

import c.n_2;

public class l_2 {

    private static Context app;
    private static n_2 queue;

    // One queue per application; a new application (as each Robolectric test makes) gets a new one.
    public static synchronized n_2 a(Context context) {
        Context c = context.getApplicationContext();
        if (queue == null || app != c) {
            app = c;
            queue = new n_2(Volley.newRequestQueue(c));
        }
        return queue;
    }
}
