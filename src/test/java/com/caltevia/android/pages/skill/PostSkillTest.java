package com.caltevia.android.pages.skill;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.caltevia.android.R;
import com.caltevia.android.TestServer;
import com.caltevia.android.pages.auth.Screens;
import com.caltevia.stub.server.Store;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import me.iwf.photopicker.PhotoPickerActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A skill posted through SkillFormActivity, with a picked image, is stored with it uploaded. */
@RunWith(RobolectricTestRunner.class)
public class PostSkillTest {
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    @After
    public void signOut() {
        Screens.signOut();
    }

    static void type(Activity a, int row, String text) {
        ((EditText) a.findViewById(row).findViewById(R.id.edit_text)).setText(text);
    }

    /** Fills the form as a user (type: the picker's tag at that place) and publishes it. */
    static void fill(SkillFormActivity a, String title, String price, int type, String place) {
        ViewGroup tags = a.findViewById(R.id.field_type).findViewById(R.id.tagView);
        TestServer.waitFor(() -> tags.getChildCount() > type);
        type(a, R.id.field_name, title);
        type(a, R.id.value_price, price);
        type(a, R.id.field_description, title + "，经验丰富");
        type(a, R.id.field_summary, place);
        tags.getChildAt(type).performClick();
    }

    /** Posts a skill as the app does: the form opened with a plain intent. */
    public static Store.Skill post(String title) {
        SkillFormActivity a = Robolectric.buildActivity(SkillFormActivity.class).setup().get();
        fill(a, title, "80", 0, "");
        Screens.click(a, R.id.menu_action);
        TestServer.waitFor(a::isFinishing);
        return skill(title);
    }

    static Store.Skill skill(String title) {
        return TestServer.get().store().skills().stream().filter(s -> title.equals(s.title)).findFirst().orElse(null);
    }

    @Test
    public void postsSkillWithPickedImage() throws Exception {
        Screens.signUp("13630001001", "secret1");
        SkillFormActivity a = Robolectric.buildActivity(SkillFormActivity.class).setup().get();
        fill(a, "钢琴陪练", "120", 4, "朝阳区建国路88号");

        File image = folder.newFile("piano.png");
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", image);
        System.setProperty("photopicker.dir", folder.getRoot().getPath());
        a.findViewById(R.id.skill_image0).performClick();
        Intent pick = Screens.started(PhotoPickerActivity.class);
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, pick).setup().get();
        System.clearProperty("photopicker.dir");
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ListView photos = (ListView) root.getChildAt(1);
        assertEquals(1, photos.getCount());
        photos.performItemClick(null, 0, 0);
        root.getChildAt(0).performClick();
        Screens.back(a, pick, picker);

        Screens.click(a, R.id.menu_action);
        TestServer.waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Store.Skill s = skill("钢琴陪练");
        assertEquals(120.0, s.price, 0);
        assertEquals(Integer.valueOf(5), s.type);
        assertEquals("朝阳区建国路88号", s.place);
        assertEquals(1, s.files.size());
        try (InputStream in = new URL(s.files.get(0)).openStream()) {
            assertArrayEquals(Files.readAllBytes(image.toPath()), in.readAllBytes());
        }

        // a price written with a decimal comma, as a comma locale shows and types it; a rotation
        // keeps what is typed, and shows the type tags once
        ActivityController<SkillFormActivity> form = Robolectric.buildActivity(SkillFormActivity.class).setup();
        fill(form.get(), "吉他陪练", "12,5", 0, "");
        int tags = ((ViewGroup) form.get().findViewById(R.id.tagView)).getChildCount();
        form.recreate();
        TestServer.waitForReplies();
        SkillFormActivity b = form.get();
        assertEquals(tags, ((ViewGroup) b.findViewById(R.id.tagView)).getChildCount());
        assertEquals("吉他陪练", ((EditText) b.findViewById(R.id.field_name).findViewById(R.id.edit_text)).getText().toString());
        Screens.click(b, R.id.menu_action);
        TestServer.waitFor(b::isFinishing);
        assertEquals(12.5, skill("吉他陪练").price, 0);
    }
}
