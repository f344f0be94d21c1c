package gameframework.gl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;
import gameframework.impl.GLGame;
import gameframework.impl.GLGraphics;
import gameframework.intefacce.FileIO;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.khronos.opengles.GL10;

/** An image of the assets in GL; reload uploads it again on a new surface. */
public class Texture {
	final GLGraphics glGraphics;
	final FileIO fileIO;
	final String fileName;
	int textureId;
	public int width, height;

	public Texture(GLGame glGame, String fileName) {
		glGraphics = glGame.getGLGraphics();
		fileIO = glGame.getFileIO();
		this.fileName = fileName;
		reload();
	}

	public void reload() {
		GL10 gl = glGraphics.getGL();
		int[] ids = new int[1];
		gl.glGenTextures(1, ids, 0);
		textureId = ids[0];
		try (InputStream in = fileIO.readAsset(fileName)) {
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			width = bitmap.getWidth();
			height = bitmap.getHeight();
			bind();
			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_NEAREST);
			bitmap.recycle();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void bind() {
		glGraphics.getGL().glBindTexture(GL10.GL_TEXTURE_2D, textureId);
	}

	public void dispose() {
		glGraphics.getGL().glDeleteTextures(1, new int[] { textureId }, 0);
	}
}
