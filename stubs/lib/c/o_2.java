// Stand-in for the obfuscated request library (not served here): the response listeners (Volley's Response.Listener/ErrorListener).
package c;

public final class o_2 {

    public interface b_2<T> {
        void a(T response);
    }

    public interface a_2 {
        void a(t_2 error);
    }
}
