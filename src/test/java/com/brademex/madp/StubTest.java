package com.brademex.madp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;



import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stub.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Base of the tests: the stub server on a free port, the app pointed at it by its stored address. */
@RunWith(RobolectricTestRunner.class)
public abstract class StubTest {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void pointAppAtServer() {
        // Android creates the manifest's providers at the app's start; Robolectric only registers them.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.brademex.madp.com.squareup.picasso");
        // A phone has an ANDROID_ID; Robolectric's settings start without one.
        android.provider.Settings.Secure.putString(context().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "test0device");
        context().getSharedPreferences("MyPrefers", Context.MODE_PRIVATE).edit()
                .putString("u", server.root() + "users.php?action=").apply();
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper (and its clock) until the condition holds, for up to 15 s. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException ex) {
                throw new RuntimeException(ex);
            }
        }
    }

    /** Waits until the activity starts another one, returns that intent. */
    protected static Intent nextStarted(Activity from) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the activity that the intent names, through create, start, resume. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Intent intent) throws Exception {
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        return c.get();
    }

    /** The app's own start: splash, followed to the screen it opens. */
    protected static <T extends Activity> T startApp() throws Exception {
        Activity splash = Robolectric.buildActivity(com.brademex.madp.Acts.activity_splash.class).setup().get();
        return open(nextStarted(splash));
    }
}
