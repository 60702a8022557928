/*
 * Queries OpenGL ES 2.0 implementation limits through libGDX's Gdx.gl20 when constructed. Each
 * glGetIntegerv call writes into the same direct, native-order IntBuffer. The texture and
 * renderbuffer maximums are kept in final fields. The constructor issues GL calls, so it must run
 * where a GL context is current.
 */
package app.gl;

import android.opengl.GLES20;

import com.badlogic.gdx.Gdx;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

/**
 * Thu thập các khả năng của gl.
 */
public final class GlCapabilities {
    public static GlCapabilities instance;

    public final int maxTextureSize;
    public final int maxRenderbufferSize;

    public GlCapabilities() {
        IntBuffer params;
        // GL writes through native memory, so the buffer must be direct and in native byte order;
        // 512 bytes holds 128 ints.
        ByteBuffer buffer = ByteBuffer.allocateDirect(512);
        buffer.order(ByteOrder.nativeOrder());
        params = buffer.asIntBuffer();

        // Resets the position before each query so the value lands at index 0, which get(0) reads.
        params.rewind();
        Gdx.gl20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, params);
        maxTextureSize = params.get(0);

        params.rewind();
        Gdx.gl20.glGetIntegerv(GLES20.GL_MAX_RENDERBUFFER_SIZE, params);
        maxRenderbufferSize = params.get(0);

        params.rewind();
        Gdx.gl20.glGetIntegerv(GLES20.GL_DEPTH_BITS, params);
        final int depth = params.get(0);

        params.rewind();
        Gdx.gl20.glGetIntegerv(GLES20.GL_STENCIL_BITS, params);
        final int stencil = params.get(0);

        params.rewind();
        Gdx.gl20.glGetIntegerv(GLES20.GL_MAX_VERTEX_ATTRIBS, params);
        final int maxVertAttribs = params.get(0);

        params.rewind();
        Gdx.gl20.glGetIntegerv(GLES20.GL_MAX_VERTEX_TEXTURE_IMAGE_UNITS, params);
        final int maxVertTextureUnits = params.get(0);

        params.rewind();
        Gdx.gl20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_IMAGE_UNITS, params);
        final int maxTextureUnits = params.get(0);

        // Clears any pending GL error flag raised by the queries above.
        Gdx.gl20.glGetError();

        String vendor = Gdx.gl20.glGetString(GLES20.GL_VENDOR);
        String renderer = Gdx.gl20.glGetString(GLES20.GL_RENDERER);
    }
}
