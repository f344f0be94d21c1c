/*
 * Loads an image asset into a GL texture and records its pixel size for TextureRegion; reload
 * redoes the upload under a fresh id.
 */
package gameframework.gl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;
import gameframework.impl.GLGame;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.khronos.opengles.GL10;

public class Texture {
	final GLGame glGame;
	final String fileName;
	int textureId;
	public int width, height;

	public Texture(GLGame glGame, String fileName) {
		this.glGame = glGame;
		this.fileName = fileName;
		// GL calls need a live context, so textures are made on the GL thread.
		reload();
	}

	public void reload() {
		GL10 gl = glGame.getGLGraphics().getGL();
		int[] ids = new int[1];
		gl.glGenTextures(1, ids, 0);
		textureId = ids[0];
		try (InputStream in = glGame.readAsset(fileName)) {
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			// TextureRegion divides by these sizes.
			width = bitmap.getWidth();
			height = bitmap.getHeight();
			bind();
			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
			// Nearest filtering keeps pixels sharp when scaled.
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_NEAREST);
			// GL keeps its own copy after the upload, so the bitmap is released.
			bitmap.recycle();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void bind() {
		glGame.getGLGraphics().getGL().glBindTexture(GL10.GL_TEXTURE_2D, textureId);
	}

	public void dispose() {
		glGame.getGLGraphics().getGL().glDeleteTextures(1, new int[] { textureId }, 0);
	}
}
