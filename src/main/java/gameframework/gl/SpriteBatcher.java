package gameframework.gl;

import gameframework.impl.GLGraphics;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

/** Up to maxSprites sprites of one texture, drawn in one call. */
public class SpriteBatcher {
	final GLGraphics glGraphics;
	final float[] buffer;
	final FloatBuffer vertices;
	final ShortBuffer indices;
	int numSprites;

	public SpriteBatcher(GLGraphics glGraphics, int maxSprites) {
		this.glGraphics = glGraphics;
		buffer = new float[maxSprites * 16];
		vertices = ByteBuffer.allocateDirect(maxSprites * 64).order(ByteOrder.nativeOrder()).asFloatBuffer();
		indices = ByteBuffer.allocateDirect(maxSprites * 12).order(ByteOrder.nativeOrder()).asShortBuffer();
		for (int j = 0; j < maxSprites * 4; j += 4)
			indices.put(new short[] { (short) j, (short) (j + 1), (short) (j + 2), (short) (j + 2), (short) (j + 3), (short) j });
	}

	public void beginBetch(Texture texture) {
		texture.bind();
		numSprites = 0;
	}

	// centred on x, y; a negative width mirrors
	public void drawSprite(float x, float y, float width, float height, TextureRegion region) {
		float x1 = x - width / 2, y1 = y - height / 2, x2 = x + width / 2, y2 = y + height / 2;
		float[] sprite = { x1, y1, region.u1, region.v2, x2, y1, region.u2, region.v2, x2, y2, region.u2, region.v1, x1, y2, region.u1, region.v1 };
		System.arraycopy(sprite, 0, buffer, numSprites++ * 16, 16);
	}

	public void endBatch() {
		GL10 gl = glGraphics.getGL();
		vertices.clear();
		vertices.put(buffer, 0, numSprites * 16);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		vertices.position(0);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 16, vertices);
		vertices.position(2);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 16, vertices);
		indices.position(0);
		gl.glDrawElements(GL10.GL_TRIANGLES, numSprites * 6, GL10.GL_UNSIGNED_SHORT, indices);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
	}
}
