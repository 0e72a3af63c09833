// Stand-in for the obfuscated request library (not served here): a string request, as Volley's StringRequest,
// whose form fields come from o().
package d;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import c.m_2;
import c.o_2;

public class k_2 extends m_2<String> {

    private final o_2.b_2<String> listener;

    public k_2(int method, String url, o_2.b_2<String> listener, o_2.a_2 errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    // The POST form fields; none by default.
    protected Map<String, String> o() {
        return null;
    }

    @Override
    protected Map<String, String> getParams() {
        return o();
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            // The charset of the Content-Type header, ISO-8859-1 when it names none.
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        listener.a(response);
    }
}
