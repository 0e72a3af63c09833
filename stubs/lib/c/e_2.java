// Stand-in for the obfuscated request library (not served here): the retry policy, a Volley DefaultRetryPolicy.
package c;

import com.android.volley.DefaultRetryPolicy;

public class e_2 extends DefaultRetryPolicy {

    public e_2(int timeoutMs, int retries, float backoff) {
        super(timeoutMs, retries, backoff);
    }
}
