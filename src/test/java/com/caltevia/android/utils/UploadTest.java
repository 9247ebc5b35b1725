package com.caltevia.android.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import com.caltevia.android.TestServer;
import com.caltevia.android.api.Calls;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** QiniuHelper.uploadArray: token, the Qiniu SDK's upload, and the photo object in place of the file. */
@RunWith(RobolectricTestRunner.class)
public class UploadTest {
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    @After
    public void signOut() {
        AuthenticationHelper.getInstance().saveUser(null);
    }

    @Test
    public void uploadedImageIsServedBackByItsUrl() throws Exception {
        TestServer.get();
        new Calls().signUpAndIn(Calls.newPhone(), "mima123");
        File image = folder.newFile("photo.png");
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", image);

        Object[] result = new Object[2];
        // a local file goes in as the screens put it: its file: URI
        QiniuHelper.uploadArray(new JSONArray().put(Uri.fromFile(image).toString()), new UploadCallback() {
            @Override public void onSuccess(JSONArray data) { result[0] = data; }
            @Override public void onError(String message) { result[1] = message; }
        });
        TestServer.waitFor(() -> result[0] != null || result[1] != null);

        assertNull(result[1]);
        String url = ((JSONArray) result[0]).getJSONObject(0).getString("path");
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(Files.readAllBytes(image.toPath()), in.readAllBytes());
        }
    }
}
