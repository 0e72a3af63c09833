// Stand-in for the obfuscated request library (not served here): the request error, wrapping Volley's VolleyError.
package c;

import com.android.volley.VolleyError;

public class t_2 extends Exception {

    public t_2(VolleyError error) {
        super(error);
    }
}
