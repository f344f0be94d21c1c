/*
 * beginBatch binds a texture and empties the buffer, drawSprite appends a quad, and endBatch
 * points GL at the interleaved data and draws it.
 */
package gameframework.gl;

import gameframework.impl.GLGraphics;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/** Up to maxSprites sprites of one texture, two triangles each, drawn in one call. */
public class SpriteBatcher {
	final GLGraphics glGraphics;
	final FloatBuffer vertices;

	public SpriteBatcher(GLGraphics glGraphics, int maxSprites) {
		this.glGraphics = glGraphics;
		// 96 bytes per sprite: 6 vertices of x, y, u, v as 4-byte floats; putting more sprites
		// than that into one batch makes put throw.
		vertices = ByteBuffer.allocateDirect(maxSprites * 96).order(ByteOrder.nativeOrder()).asFloatBuffer();
	}

	public void beginBatch(Texture texture) {
		texture.bind();
		vertices.clear();
	}

	// centred on x, y; a negative width mirrors
	public void drawSprite(float x, float y, float width, float height, TextureRegion region) {
		float x1 = x - width / 2, y1 = y - height / 2, x2 = x + width / 2, y2 = y + height / 2;
		// Each vertex is x, y, u, v; the bottom edge takes v2 because v grows down the image.
		vertices.put(new float[] { x1, y1, region.u1, region.v2, x2, y1, region.u2, region.v2, x2, y2, region.u2, region.v1,
				x2, y2, region.u2, region.v1, x1, y2, region.u1, region.v1, x1, y1, region.u1, region.v2 });
	}

	public void endBatch() {
		GL10 gl = glGraphics.getGL();
		// Four floats make a vertex: three sprites fill 72 floats, 18 vertices.
		int vertexCount = vertices.position() / 4;
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		vertices.position(0);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 16, vertices);
		// Starting 2 floats into each 16-byte vertex reaches u and v.
		vertices.position(2);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 16, vertices);
		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, vertexCount);
	}
}
