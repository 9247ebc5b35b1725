package com.caltevia.android.pages.auth;

import static com.caltevia.android.pages.auth.Screens.back;
import static com.caltevia.android.pages.auth.Screens.open;
import static com.caltevia.android.pages.auth.Screens.started;
import static com.caltevia.android.pages.auth.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.caltevia.android.R;
import com.caltevia.android.TestServer;
import com.caltevia.android.model.DictItem;
import com.caltevia.android.pages.intro.IntroActivity;
import com.caltevia.android.pages.main.MainActivity;
import com.caltevia.android.pages.settings.SettingActivity;
import com.caltevia.android.pages.splash.SplashActivity;
import com.caltevia.android.pages.tool.dict.DictSelectorActivity;
import com.caltevia.stub.server.Store;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

import javax.imageio.ImageIO;

import me.iwf.photopicker.PhotoPickerActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job: a new user signs up from the landing screen, fills in the basic and the professional-info forms and reaches the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SignUpJobTest {
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    @After
    public void signOut() {
        Screens.signOut();
    }

    /** In the dictionary screen the caller opened: taps the root, then the child, then the select action. */
    private static void pickDict(Activity caller, String root, String child) {
        Intent intent = started(DictSelectorActivity.class);
        DictSelectorActivity d = Robolectric.buildActivity(DictSelectorActivity.class, intent).setup().get();
        tap(d.findViewById(R.id.list_view), root);
        tap(d.findViewById(R.id.sublist_view), child);
        shadowOf(d).clickMenuItem(R.id.action_select);
        back(caller, intent, d);
    }

    private static void tap(ListView list, String name) {
        TestServer.waitFor(() -> list.getCount() > 0);
        for (int i = 0; i < list.getCount(); i++) {
            if (name.equals(((DictItem) list.getItemAtPosition(i)).name)) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        fail("no row " + name);
    }

    @Test
    public void newUserSignsUpFillsTheProfileAndReachesMain() throws Exception {
        TestServer.get();
        IntroActivity.setFirstTimeLanding(false);
        String phone = "13610000001";
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        Screens.click(landing, R.id.activity_landing_sign_up);
        Intent up = started(SignUpActivity.class);
        SignUpActivity s = Robolectric.buildActivity(SignUpActivity.class, up).setup().get();
        type(s, R.id.phone, phone);
        Screens.click(s, R.id.btnVcode);
        TestServer.waitFor(() -> s.codeSent);
        type(s, R.id.confirm, TestServer.get().lastCode(phone));
        type(s, R.id.password, "mima123");
        Screens.click(s, R.id.btnAction);
        TestServer.waitFor(s::isFinishing);
        back(landing, up, s);

        // The splash sends a user without a profile to the info form.
        open(SplashActivity.class);
        fillBasicForm(open(UserInfoFormActivity.class));

        Store.User user = TestServer.get().store().userByPhone(phone);
        Map<String, String> profile = user.fields;
        assertEquals("王小明", profile.get("name"));
        assertEquals("1", profile.get("gender"));
        assertEquals("1990/05/20 00:00:00", profile.get("birthday"));
        assertEquals("1", profile.get("marital"));
        assertEquals("北京 北京市", profile.get("region"));
        String key = profile.get("photo").substring(profile.get("photo").lastIndexOf('/') + 1);
        assertNotNull(profile.get("photo"), TestServer.get().store().image(key));

        // Then the splash opens the main screen and, above it, the professional-info form.
        open(SplashActivity.class);
        Intent form = started(UserDetailFormActivity.class);
        started(MainActivity.class);
        MainActivity main = Screens.openMain();
        UserDetailFormActivity detail = Robolectric.buildActivity(UserDetailFormActivity.class, form).setup().get();
        Screens.click(detail, R.id.category);
        pickDict(detail, "互联网", "软件开发");
        type(detail, R.id.name, "星辰科技");
        type(detail, R.id.contact, "工程师");
        Screens.click(detail, R.id.age);
        Screens.pick("3年");
        Screens.click(detail, R.id.region);
        Screens.pick("所有人不可见");
        Screens.click(detail, R.id.action);
        TestServer.waitFor(detail::isFinishing);
        assertEquals("101", profile.get("industry.id"));
        assertEquals("星辰科技", profile.get("company"));
        assertEquals("工程师", profile.get("profession"));
        assertEquals("3", profile.get("experience"));
        // The phone's visibility is the level picked, on the server and in 设置 → 手机号.
        assertEquals(3, user.phoneDisplay);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("不公开", ((TextView) settings.findViewById(R.id.row_phone_visibility)
                .findViewById(R.id.user_item_summary)).getText().toString());

        // Back on the main screen its first-run overlay shows, and a tap closes it.
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout content = (FrameLayout) main.findViewById(R.id.views).getParent();
        assertEquals(2, content.getChildCount());
        Screens.click(content.getChildAt(1));
        assertEquals(1, content.getChildCount());

        // A restart opens the main screen alone.
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        started(MainActivity.class);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void backLeavesTheProfessionalInfoFormForTheMainScreen() throws Exception {
        String phone = "13610000002";
        Screens.signUp(phone, "mima123");
        fillBasicForm(Robolectric.buildActivity(UserInfoFormActivity.class).setup().get());
        open(SplashActivity.class);
        UserDetailFormActivity detail = open(UserDetailFormActivity.class);
        started(MainActivity.class);
        MainActivity main = Screens.openMain();
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((FrameLayout) main.findViewById(R.id.views).getParent()).getChildCount());
        assertNull(TestServer.get().store().userByPhone(phone).fields.get("company"));
    }

    /** Fills in the basic info form (photo, name, gender, birthday, marital status, region) and saves it. */
    private void fillBasicForm(UserInfoFormActivity info) throws Exception {
        Screens.click(info, R.id.avatar_picker);
        Intent picker = started(PhotoPickerActivity.class);
        File photo = folder.newFile("photo.png");
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", photo);
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        shadowOf(info).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", picked));
        // The device's crop screen writes the square picture where it is asked to.
        Intent crop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        Uri out = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        ImageIO.write(new BufferedImage(512, 512, BufferedImage.TYPE_INT_RGB), "png", new File(out.getPath()));
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, null);

        type(info, R.id.text_view_nickname, "王小明");
        Screens.click(info, R.id.text_view_gender);
        Screens.pick("男");
        Screens.click(info, R.id.text_view_birthdate);
        Screens.pickDate(1990, 4, 20);
        Screens.click(info, R.id.text_view_region);
        Screens.pick("单身");
        Screens.click(info, R.id.text_view_industry);
        pickDict(info, "北京", "北京市");
        Screens.click(info, R.id.button_action);
        TestServer.waitFor(info::isFinishing);
    }
}
