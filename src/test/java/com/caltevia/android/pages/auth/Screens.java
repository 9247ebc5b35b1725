package com.caltevia.android.pages.auth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.caltevia.android.R;
import com.caltevia.android.TestServer;
import com.caltevia.android.pages.main.MainActivity;
import com.caltevia.android.pages.profile.MyProfileActivity;
import com.caltevia.android.pages.profile.ProfileActivity;
import com.caltevia.android.utils.AuthenticationHelper;
import com.caltevia.stub.server.Store;
import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The user's steps that the screen tests share: sign up through the sign-up screen, open screens,
 * type, click and pick in dialogs as a user does, read lists, and sign out again after a test.
 * It sits beside SignUpActivity, whose codeSent (package-private) the sign-up waits for.
 */
public final class Screens {
    /** The main screens that openMain() opened; signOut() closes them. */
    private static final List<ActivityController<MainActivity>> mains = new ArrayList<>();

    private Screens() {
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Types into the text field of a row of the own profile (MyProfileActivity). */
    public static void typeInRow(Activity a, int row, String text) {
        ((EditText) a.findViewById(row).findViewById(R.id.text_view2)).setText(text);
    }

    /** Clicks like a user: ButterKnife's listeners take one click per main-looper turn. */
    public static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs a new user up through SignUpActivity's fields and buttons (and so signs them in). */
    public static void signUp(String phone, String password) {
        TestServer.get();
        SignUpActivity a = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        type(a, R.id.phone, phone);
        click(a, R.id.btnVcode);
        TestServer.waitFor(() -> TestServer.get().lastCode(phone) != null && a.codeSent);
        type(a, R.id.confirm, TestServer.get().lastCode(phone));
        type(a, R.id.password, password);
        click(a, R.id.btnAction);
        TestServer.waitFor(a::isFinishing);
    }

    /** A user signed up (and in) as signUp does, with a name (set on the server as their own profile form would). */
    public static Store.User person(String phone, String name) {
        signUp(phone, "secret1");
        Store.User u = TestServer.get().store().userByPhone(phone);
        u.fields.put("name", name);
        return u;
    }

    /** The own profile of a new user signed up as signUp does, switched to editing. */
    public static MyProfileActivity editOwnProfile(String phone) {
        signUp(phone, "secret1");
        MyProfileActivity a = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        click(a, R.id.btn_action);
        return a;
    }

    /**
     * Closes a main screen once the replies to its pages' requests are in: a reply that comes after
     * the screen is gone has no page to fill (a user leaving that fast is not what the tests are about).
     */
    public static void close(ActivityController<MainActivity> main) {
        TestServer.waitForReplies();
        main.pause().stop().destroy();
    }

    /** The main screen; signOut() closes it again, which drops its chat listeners. */
    public static MainActivity openMain() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        mains.add(main);
        return main.get();
    }

    /** ProfileActivity for the user id, as ContactListFragment starts it, with the profile loaded. */
    public static ProfileActivity openProfile(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class);
        intent.putExtra("user.profile.id", id);
        ProfileActivity a = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        TestServer.waitFor(() -> a.getProfileModel().getUserProfile() != null);
        return a;
    }

    /** The Intent of the screen the app started last, which must be the given one. */
    public static Intent started(Class<?> type) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Opens the screen the app started last, as the system would. */
    public static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type, started(type)).setup().get();
    }

    /** Hands a finished screen's result to the screen that started it. */
    public static void back(Activity caller, Intent started, Activity done) {
        shadowOf(caller).receiveResult(started, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    /** The view under root that shows the text, or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the view, or the nearest of its parents that listens for clicks. */
    public static void tap(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Taps the row of the latest dialog that shows the text. */
    public static void pick(String text) {
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sets the date of the latest date dialog (month from 0) and confirms it. */
    public static void pickDate(int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Presses the positive button of the latest (AppCompat) alert dialog. */
    public static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The list's rows (scrolled into view one by one) holding a view with that id, and its texts. */
    public static List<View> rows(RecyclerView list, int id, List<String> texts) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            TextView text = row == null ? null : row.itemView.findViewById(id);
            if (text != null) {
                rows.add(row.itemView);
                texts.add(text.getText().toString());
            }
        }
        return rows;
    }

    /** Waits until the list's rows show these texts (in the view with that id), top to bottom. */
    public static List<View> shows(RecyclerView list, int id, String expected) {
        List<String> texts = new ArrayList<>();
        List<View>[] rows = new List[1];
        TestServer.waitFor(expected, () -> {
            texts.clear();
            rows[0] = rows(list, id, texts);
            return String.join("|", texts);
        });
        return rows[0];
    }

    /** A chat callback that ignores the result. */
    public static final EMCallBack NONE = new EMCallBack() {
        @Override public void onSuccess() { }
        @Override public void onError(int code, String message) { }
        @Override public void onProgress(int progress, String status) { }
    };

    /** A text that from's own device sends to to, who is then the user logged in to chat. */
    public static void receive(String from, String to, String text) {
        EMChatManager.getInstance().login(from, "", NONE);
        EMMessage m = EMMessage.createTxtSendMessage(text, to);
        EMChatManager.getInstance().login(to, "", NONE);
        EMChatManager.getInstance().sendMessage(m, null);
    }

    /** After a test: closes the main screens that openMain() opened, signs the user out of the app and chat. */
    public static void signOut() {
        TestServer.waitForReplies();
        List<ActivityController<MainActivity>> opened = new ArrayList<>(mains);
        mains.clear();
        for (ActivityController<MainActivity> main : opened) {
            close(main);
        }
        AuthenticationHelper.getInstance().saveUser(null);
        EMChatManager.getInstance().logout();
    }
}
