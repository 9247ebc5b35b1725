package com.caltevia.android.pages.tool.img;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.caltevia.android.R;
import com.caltevia.android.TestServer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The image browser pages through the images it is given, its dots following the page; a tap on a photo closes it. */
@RunWith(RobolectricTestRunner.class)
public class ImageBrowserTest {
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    private String image(String name) throws Exception {
        File file = folder.newFile(name);
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
        return Uri.fromFile(file).toString();
    }

    @Test
    public void pagesThroughTheImagesWithTheDotsFollowing() throws Exception {
        JSONArray photos = new JSONArray().put(image("a.png")).put(new JSONObject().put("path", image("b.png")))
                .put("").put(new JSONObject().put("path", image("c.png")));
        Intent intent = ImageBrowserActivity.createIntent(RuntimeEnvironment.getApplication(), 9, photos);
        ImageBrowserActivity a = Robolectric.buildActivity(ImageBrowserActivity.class, intent).setup().get();
        // Blank entries are left out and the selection is kept within the images: the last one.
        assertEquals(3, a.imageView.getAdapter().getCount());
        assertEquals(2, a.imageView.getCurrentItem());
        assertEquals(3, a.indicatorView.getChildCount());
        assertTrue(a.indicatorView.getChildAt(2).isSelected());

        a.imageView.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.indicatorView.getChildAt(1).isSelected());
        assertFalse(a.indicatorView.getChildAt(2).isSelected());

        ImageView photo = a.imageView.getChildAt(0).findViewById(R.id.screen_image_browser_view);
        TestServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return photo.getDrawable() != null;
        });
        long t = SystemClock.uptimeMillis();
        float x = photo.getWidth() / 2f, y = photo.getHeight() / 2f;
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(a.isFinishing());

        // Opened at the first image, its dot is lit.
        ImageBrowserActivity b = Robolectric.buildActivity(ImageBrowserActivity.class,
                ImageBrowserActivity.createIntent(RuntimeEnvironment.getApplication(), -1, photos)).setup().get();
        assertTrue(b.indicatorView.getChildAt(0).isSelected());
    }
}
