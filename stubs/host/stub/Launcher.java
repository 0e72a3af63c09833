// Stand-in for the host (a phone starting the app), under Robolectric: see the class comment.
package stub;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brademex.madp.Acts.activity_login;
import com.brademex.madp.Acts.activity_splash;
import com.brademex.madp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Map;
import java.util.Properties;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part, here under Robolectric in place of a phone: starts the stand-in server on
 * -Dstub.port (8765 unless given; none with -Dstub.server=off) and points the app at it, then the
 * app from its launcher activity, follows the screens it opens for up to 20 s, prints what the
 * last one shows and saves it as target/screen.png. The app's preferences
 * are kept in target/device-prefs.properties between runs, as a phone keeps an app's data. With
 * -Dlogin=USER:PASS a person's steps follow on the main screen: its login entry, the two fields, the
 * login button. -Dtap=ID,ID... then taps those views (by id name) in turn, following each screen opened.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    static final File PREFS = new File("target/device-prefs.properties");

    @Test
    public void start() throws Exception {
        StubServer server = "off".equals(System.getProperty("stub.server")) ? null
                : StubServer.start(Integer.parseInt(System.getProperty("stub.port", "8765")));
        // Android creates the manifest's providers at the app's start; Robolectric only registers them.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.brademex.madp.com.squareup.picasso");
        // A phone has an ANDROID_ID; Robolectric's settings start without one.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "launcher0device");
        SharedPreferences sh = RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefers", Context.MODE_PRIVATE);
        Properties saved = new Properties();
        if (PREFS.exists()) try (FileInputStream in = new FileInputStream(PREFS)) { saved.load(in); }
        SharedPreferences.Editor ed = sh.edit();
        for (String k : saved.stringPropertyNames()) ed.putString(k, saved.getProperty(k));
        // The app's stored address points at the server started here, on whatever port it has.
        if (server != null) ed.putString("u", server.root() + "users.php?action=");
        ed.commit();

        Activity current = follow(Robolectric.buildActivity(activity_splash.class).setup().get(), 20000);
        String login = System.getProperty("login", "");
        if (login.contains(":") && current.findViewById(R.id.BtnLogin_ActMain) != null) {
            current.findViewById(R.id.BtnLogin_ActMain).performClick();
            Activity form = Robolectric.buildActivity(activity_login.class, shadowOf(current).getNextStartedActivity()).setup().get();
            ((TextView) form.findViewById(R.id.EditTxtUser_ActLogin)).setText(login.split(":")[0]);
            ((TextView) form.findViewById(R.id.EditTxtPass_ActLogin)).setText(login.split(":")[1]);
            form.findViewById(R.id.BtnLogin_ActLogin).performClick();
            for (int i = 0; i < 100 && !form.isFinishing(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            }
            System.out.println("== login " + (form.isFinishing() ? "done" : "not done"));
            print(form.getWindow().getDecorView());
        }
        for (String name : System.getProperty("tap", "").split(",")) {
            if (name.isEmpty()) continue;
            current.findViewById(current.getResources().getIdentifier(name, "id", current.getPackageName())).performClick();
            current = follow(current, 5000);
        }
        System.out.println("== screen: " + current.getClass().getSimpleName());
        print(current.getWindow().getDecorView());
        View root = current.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bmp = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: target/screen.png");

        Properties keep = new Properties();
        for (Map.Entry<String, ?> e : sh.getAll().entrySet()) keep.setProperty(e.getKey(), String.valueOf(e.getValue()));
        try (FileOutputStream out = new FileOutputStream(PREFS)) { keep.store(out, "the app's preferences"); }
        if (server != null) server.stop();
    }

    /** Runs the app until it settles: each screen it starts is started, up to wait ms after the last one. */
    static Activity follow(Activity current, long wait) throws Exception {
        long end = System.currentTimeMillis() + wait;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null) {
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                current = Robolectric.buildActivity(cls, next).setup().get();
                end = System.currentTimeMillis() + 5000;
            }
        }
        return current;
    }

    static void print(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            System.out.println("  " + ((TextView) v).getText());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
    }
}
