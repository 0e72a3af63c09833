/*
 * Walks the account flows against the test server, starting from a main screen with no user. The
 * flows are: login's input check and server refusal, sign up through the confirm dialog to
 * activation, activation signing a user in and bringing main back, and the forgotten password
 * screen returning to login. Local input checks are read from toasts, and server answers from the
 * Material snackbar. Prefs are checked to hold the token and user name after sign in, and never a
 * pass entry.
 */
package com.brademex.madp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brademex.madp.Acts.activity_encode;
import com.brademex.madp.Acts.activity_login;
import com.brademex.madp.Acts.activity_main;
import com.brademex.madp.Other.b_2;


import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static com.brademex.madp.StartTest.firstTitle;
import static com.brademex.madp.StartTest.prefs;
import static com.brademex.madp.StartTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Log in, sign up, activation and the forgotten password, from the main screen. */
public class AccountTest extends StubTest {
    /**
     * Started in startSignedOut. Later assertions read its name line, login button and favourites
     * list to see that a login reached it.
     */
    activity_main main;

    /**
     * Both fields are emptied before startApp, so main starts with no user name or token set.
     */
    @Before
    public void startSignedOut() throws Exception {
        b_2.userName = "";
        b_2.token = "";
        main = startApp();
    }

    /**
     * Login is opened from main's own button, so when login finishes, the main held in the field
     * is the screen the app returns to.
     */
    Activity openLogin() throws Exception {
        main.findViewById(R.id.BtnLogin_ActMain).performClick();
        return open(nextStarted(main));
    }

    /**
     * Sets the field's text directly, with no key events. The form reads it when its button is
     * clicked. DetailsTest shares this helper.
     */
    static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** The text of the snackbar the activity shows, once there is one. */
    static String snackbar(Activity a) {
        // A one-slot array lets the lambda store the view it found, since a lambda may only
        // capture effectively final locals.
        TextView[] t = new TextView[1];
        // The snackbar can appear only after the server answers, so the lookup in the decor view
        // repeats until the snackbar_text view exists.
        waitFor(() -> (t[0] = a.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text)) != null);
        return t[0].getText().toString();
    }

    /** The form's checks, a wrong password's msg, then a login that main and its favourites show. */
    @Test
    public void loginFromMain() throws Exception {
        Activity login = openLogin();
        // A four-digit number fails the mobile number check, which shows a toast.
        type(login, R.id.EditTxtUser_ActLogin, "0912");
        login.findViewById(R.id.BtnLogin_ActLogin).performClick();
        assertEquals("شماره موبایل خود را صحیح وارد نمایید", ShadowToast.getTextOfLatestToast());
        type(login, R.id.EditTxtUser_ActLogin, "09120000001");
        // A right number with a wrong password reaches the server, and its refusal comes back as a
        // snackbar, not a toast.
        type(login, R.id.EditTxtPass_ActLogin, "0000");
        login.findViewById(R.id.BtnLogin_ActLogin).performClick();
        assertEquals("رمز عبور اشتباه است", snackbar(login));
        type(login, R.id.EditTxtPass_ActLogin, "1234");
        login.findViewById(R.id.BtnLogin_ActLogin).performClick();
        // A successful login finishes the login screen. The server's token must be in prefs, and
        // no pass key may be there.
        waitFor(login::isFinishing);
        assertEquals("a1b2c3d4e5f60718293a", prefs().getString("token", ""));
        assertFalse(prefs().contains("pass"));
        // Main picks up the login without being restarted: the user's name shows, the login button
        // is GONE, and the favourites list fills for user 1.
        assertEquals("علی رضایی", text(main, R.id.TxtName_ActMain));
        assertEquals(View.GONE, main.findViewById(R.id.BtnLogin_ActMain).getVisibility());
        waitFor(() -> "سایه‌های شهر (City Shadows)".equals(firstTitle(main.findViewById(R.id.RecyclerCinema_Frg5))));
    }

    /** A refused number shows the msg and frees the button; sign up after the confirm dialog opens activity_encode with the user name and password, and activation keeps no password. */
    @Test
    public void signupOpensActivation() throws Exception {
        Activity login = openLogin();
        login.findViewById(R.id.TxtSignup_ActLogin).performClick();
        Activity signup = open(nextStarted(login));
        type(signup, R.id.EditTxtName_ActSignup, "نگار");
        type(signup, R.id.EditTxtUser_ActSignup, "09120000002");
        type(signup, R.id.EditTxtPass_ActSignup, "4321");
        // Sign up first shows an AlertDialog, and the request is only sent when its positive
        // button is clicked.
        signup.findViewById(R.id.BtnLogin_ActSignup).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A number the server already has is refused. The button must be enabled again so the user
        // can change the number and retry.
        assertEquals("این شماره قبلا ثبت شده است؛ وارد شوید", snackbar(signup));
        assertTrue(signup.findViewById(R.id.BtnLogin_ActSignup).isEnabled());
        type(signup, R.id.EditTxtUser_ActSignup, "09125550000");
        type(signup, R.id.EditTxtPass_ActSignup, "4321");
        signup.findViewById(R.id.BtnLogin_ActSignup).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // An accepted number starts activity_encode, carrying username and pass as extras. Even
        // so, prefs must still hold no pass after activation.
        Intent encode = nextStarted(signup);
        assertEquals(activity_encode.class.getName(), encode.getComponent().getClassName());
        assertEquals("09125550000", encode.getStringExtra("username"));
        assertEquals("4321", encode.getStringExtra("pass"));
        Activity activation = open(encode);
        // server.lastCode returns the code the test server issued for this number, so the test can
        // type the right one.
        type(activation, R.id.EditTxtCode_ActEncode, server.lastCode("09125550000"));
        activation.findViewById(R.id.BtnSend_ActEncode).performClick();
        // The activity started after activation is only drained here. The check that matters is
        // the prefs check below.
        nextStarted(activation);
        assertFalse(prefs().contains("pass"));
    }

    /** Login's "E" offers activation, and favourites still ask to sign in; a wrong code shows the msg, the printed code signs in and returns to main. */
    @Test
    public void activationSignsIn() throws Exception {
        Activity login = openLogin();
        // This user exists but has not been activated. The login answer shows a snackbar whose
        // action leads to activation.
        type(login, R.id.EditTxtUser_ActLogin, "09120000003");
        type(login, R.id.EditTxtPass_ActLogin, "1111");
        login.findViewById(R.id.BtnLogin_ActLogin).performClick();
        snackbar(login);
        // Refreshing main's favourites tab at this point must still show the sign-in panel, since
        // the unactivated login did not sign anyone in.
        DetailsTest.refresh(main, R.id.Swipe1_Fr5);
        assertEquals(View.VISIBLE, main.findViewById(R.id.FrLayoutLogin_Frg5).getVisibility());
        // The snackbar's action button opens the activation screen for the number just typed.
        login.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        Activity encode = open(nextStarted(login));
        // A wrong one-digit code is refused with a snackbar, and the activation screen stays open.
        type(encode, R.id.EditTxtCode_ActEncode, "1");
        encode.findViewById(R.id.BtnSend_ActEncode).performClick();
        assertEquals("کد فعال‌سازی اشتباه است", snackbar(encode));
        type(encode, R.id.EditTxtCode_ActEncode, server.lastCode("09120000003"));
        encode.findViewById(R.id.BtnSend_ActEncode).performClick();
        // The right code starts activity_main with FLAG_ACTIVITY_CLEAR_TOP, so the main already
        // running is brought back rather than stacked. The user name is saved in prefs, and the
        // name line shows the user.
        Intent back = nextStarted(encode);
        assertEquals(activity_main.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals("09120000003", prefs().getString("user_name", ""));
        assertEquals("رضا کریمی", text(main, R.id.TxtName_ActMain));
    }

    /** The server's answer is shown; back returns to login with the extras login had. */
    @Test
    public void forgetPasswordShowsAnswerAndGoesBack() throws Exception {
        // Login is opened as the details screen would open it, with refrens and videoid extras, so
        // the test can check that the trip back keeps them.
        Activity login = open(new Intent(main, activity_login.class).putExtra("refrens", "ActDetialsVideo").putExtra("videoid", "3"));
        login.findViewById(R.id.TxtForgetPass_FrLoginFrg1).performClick();
        Activity forget = open(nextStarted(login));
        type(forget, R.id.EditTxtUser_ActForgetPass, "09120000002");
        // The snackbar shows the server's answer, which includes the number that was typed.
        forget.findViewById(R.id.BtnSend_ActForgetPass).performClick();
        assertEquals("رمز عبور به شماره 09120000002 پیامک شد", snackbar(forget));
        // Back on this screen starts activity_login again, with the same videoid extra "3" that
        // login was opened with.
        forget.onBackPressed();
        Intent back = nextStarted(forget);
        assertEquals(activity_login.class.getName(), back.getComponent().getClassName());
        assertEquals("3", back.getStringExtra("videoid"));
    }
}
