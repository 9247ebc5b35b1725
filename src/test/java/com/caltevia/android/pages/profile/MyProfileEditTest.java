package com.caltevia.android.pages.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.caltevia.android.R;
import com.caltevia.android.TestServer;
import com.caltevia.android.pages.auth.AuthInputTest;
import com.caltevia.android.pages.main.MainActivity;
import com.caltevia.android.pages.tool.tag.TagSelectorActivity;
import com.caltevia.android.utils.AuthenticationHelper;
import com.caltevia.android.utils.SettingHelperTest;
import com.caltevia.stub.server.Store;
import com.easemob.chat.EMChatManager;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The own profile as the user center opens it: the main fields and the tags are saved. */
@RunWith(RobolectricTestRunner.class)
public class MyProfileEditTest {
    private ActivityController<MainActivity> main;

    @After
    public void signOut() {
        main.pause().stop().destroy();
        AuthenticationHelper.getInstance().saveUser(null);
        EMChatManager.getInstance().logout();
    }

    private static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void type(Activity a, int row, String text) {
        ((EditText) a.findViewById(row).findViewById(R.id.text_view2)).setText(text);
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void tap(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    @Test
    public void mainFieldsAndTagsAreSaved() {
        String phone = "13620000401";
        AuthInputTest.signUp(phone, "secret1");
        Store.User me = TestServer.get().store().userByPhone(phone);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity m = main.get();
        AuthInputTest.click(m, R.id.tab_profile);
        AuthInputTest.click(m, R.id.vViewMe);
        MyProfileActivity a = next(MyProfileActivity.class);

        AuthInputTest.click(a, R.id.btn_action);
        type(a, R.id.btn_edit_name, "陈晓");
        type(a, R.id.btn_edit_intro, "爱好摄影");
        type(a, R.id.btn_company, "星火传媒");
        type(a, R.id.btn_job, "摄影师");
        AuthInputTest.click(a, R.id.btn_edit_gender);
        SettingHelperTest.pick("男");
        AuthInputTest.click(a, R.id.btn_edit_marital);
        SettingHelperTest.pick("已婚");
        AuthInputTest.click(a, R.id.btn_edit_birthday);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(1990, 4, 20);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AuthInputTest.click(a, R.id.btn_action);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        TestServer.waitFor(() -> "陈晓".equals(me.name()));
        assertEquals("爱好摄影", me.fields.get("blink"));
        assertEquals("星火传媒", me.fields.get("company"));
        assertEquals("摄影师", me.fields.get("profession"));
        assertEquals("1", me.fields.get("gender"));
        assertEquals("2", me.fields.get("marital"));
        assertEquals("1990/05/20", me.fields.get("birthday").substring(0, 10));
        TestServer.waitFor(() -> a.getTitleText().startsWith("陈晓 ♂"));

        AuthInputTest.click(m, R.id.vMenuTags);
        TagSelectorActivity tags = next(TagSelectorActivity.class);
        TestServer.waitFor(() -> withText(tags.findViewById(R.id.flow_layout), "守时") != null);
        tap(withText(tags.findViewById(R.id.flow_layout), "守时"));
        tap(withText(tags.findViewById(R.id.flow_layout), "幽默"));
        AuthInputTest.click(tags, R.id.action_button);
        TestServer.waitFor(tags::isFinishing);
        assertEquals(Arrays.asList(2, 5), me.tags);
    }
}
