// Stand-in for the obfuscated request library (not served here): a request, a Volley Request.
package c;

import com.android.volley.Request;

public abstract class m_2<T> extends Request<T> {

    public m_2(int method, String url, final o_2.a_2 errorListener) {
        super(method, url, error -> errorListener.a(new t_2(error)));
    }

    public void J(e_2 retryPolicy) {
        setRetryPolicy(retryPolicy);
    }

    public void L(boolean shouldCache) {
        setShouldCache(shouldCache);
    }
}
