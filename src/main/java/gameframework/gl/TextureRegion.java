/*
 * Converts a pixel rectangle to texture coordinates: x 64 and width 64 on a 512-wide texture give
 * u from 0.125 to 0.25.
 */
package gameframework.gl;

public class TextureRegion {
	public final Texture texture;
	public final float u1, v1, u2, v2;

	public TextureRegion(Texture texture, float x, float y, float width, float height) {
		this.texture = texture;
		u1 = x / texture.width;
		v1 = y / texture.height;
		u2 = u1 + width / texture.width;
		v2 = v1 + height / texture.height;
	}
}
