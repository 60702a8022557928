/*
 * Checks the libGDX file handle layer on Android under Robolectric: internal handles read packaged
 * assets, local handles resolve under the app's files directory, absolute handles read plain
 * files, and reading a missing asset fails with a GdxRuntimeException naming the path and handle
 * type. A RenderTarget is then shown to clamp its size to the GL maximum while keeping the aspect
 * ratio. reset restores the Gdx statics and AndroidGL20.maxSize to 4096 so later tests see none of
 * these changes.
 */
package com.badlogic.gdx;

import static org.junit.Assert.*;

import com.badlogic.gdx.backends.android.AndroidFiles;
import com.badlogic.gdx.files.FileHandle;
import app.gl.GlCapabilities;
import app.scene.RenderTarget;
import com.badlogic.gdx.backends.android.AndroidGL20;
import com.badlogic.gdx.utils.GdxRuntimeException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class FileHandlesTest {
    @After
    public void reset() {
        Gdx.files = null;
        Gdx.gl20 = null;
        AndroidGL20.maxSize = 4096;
        GlCapabilities.instance = null;
    }

    @Test
    public void handlesAndRenderTargetLimits() throws Exception {
        File root = RuntimeEnvironment.getApplication().getFilesDir();
        // The second argument is the root for local handles, so local("saves") resolves under the
        // app's files directory.
        AndroidFiles files = new AndroidFiles(RuntimeEnvironment.getApplication().getAssets(), root.getPath());
        Gdx.files = files;

        FileHandle internal = files.internal("effect/light.pe");
        // Expected bytes come straight from the AssetManager, so the handle must match both the
        // content and the length.
        byte[] expected = RuntimeEnvironment.getApplication().getAssets().open("effect/light.pe").readAllBytes();
        try (InputStream in = internal.read()) {
            assertArrayEquals(expected, in.readAllBytes());
        }
        assertEquals(expected.length, internal.length());

        assertEquals(new File(root, "saves/a.txt"), files.local("saves").child("a.txt").file());

        File written = new File(root, "note.txt");
        Files.write(written.toPath(), "hello".getBytes(StandardCharsets.UTF_8));
        FileHandle absolute = new FileHandle(written.getAbsolutePath());
        try (InputStream in = absolute.read()) {
            assertEquals("hello", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        // Five is the UTF-8 byte count of "hello".
        assertEquals(5, absolute.length());

        // The handle itself is created without error; the failure surfaces on read(), with the
        // message "Error reading file: <path> (Internal)".
        GdxRuntimeException missing = assertThrows(GdxRuntimeException.class, () -> files.internal("effect/none.pe").read());
        assertEquals("Error reading file: effect/none.pe (Internal)", missing.getMessage());

        // Worked example: with a 2048 limit, 3000 by 1500 is scaled by 2048/3000, giving 2048 by
        // 1024, so the 2:1 ratio is kept.
        AndroidGL20.maxSize = 2048;
        Gdx.gl20 = new AndroidGL20();
        RenderTarget target = new RenderTarget(3000, 1500);
        assertEquals(2048f, target.width, 0);
        assertEquals(1024f, target.height, 0);
    }
}
