// Stand-in for the obfuscated request library (not served here): the request queue, handing on to a Volley RequestQueue.
package c;

import com.android.volley.RequestQueue;

public class n_2 {

    private final RequestQueue queue;

    public n_2(RequestQueue queue) {
        this.queue = queue;
    }

    public <T> m_2<T> a(m_2<T> request) {
        queue.add(request);
        return request;
    }
}
