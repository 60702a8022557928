// Stand-in for libGDX's Texture: takes its size from the image file read through the handle; uploads nothing.
package com.badlogic.gdx.graphics;

import android.graphics.BitmapFactory;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Texture extends GLTexture {
    /** Managed textures by application. */
    public static final Map<Application, List<Texture>> managedTextures = new HashMap<>();

    /**
     * Only Linear here; libGDX also has Nearest and mipmap filters.
     */
    public enum TextureFilter {
        Linear
    }

    public enum TextureWrap {
        MirroredRepeat
    }

    public Texture(FileHandle file, Pixmap.Format format, boolean mipmaps) {
        super(0, 0);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // An unreadable file leaves the size unset here; libGDX throws GdxRuntimeException
        // instead.
        try (InputStream in = file.read()) {
            BitmapFactory.decodeStream(in, null, bounds);
        } catch (IOException ignored) {
        }
        width = bounds.outWidth;
        height = bounds.outHeight;
        managedTextures.computeIfAbsent(Gdx.app, key -> new ArrayList<>()).add(this);
    }

    /** dispose */
    public void dispose() {
        List<Texture> managed = managedTextures.get(Gdx.app);
        if (managed != null) managed.remove(this);
        glHandle = 0;
    }

    /** setFilter */
    public void setFilter(TextureFilter min, TextureFilter mag) {
    }

    /** setWrap */
    public void setWrap(TextureWrap u, TextureWrap v) {
    }
}
