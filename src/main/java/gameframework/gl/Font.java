/*
 * Cuts a texture into 96 equal glyph regions and draws a string as a row of them, each character
 * one width apart.
 */
package gameframework.gl;

// the 96 characters from ' ', glyphsPerRow to a row
public class Font {
	public final int glyphWidth, glyphHeight;
	final TextureRegion[] glyphs = new TextureRegion[96];

	public Font(Texture texture, int offsetX, int offsetY, int glyphsPerRow, int glyphWidth, int glyphHeight) {
		this.glyphWidth = glyphWidth;
		this.glyphHeight = glyphHeight;
		// Row-major: with 16 per row and 16-pixel glyphs, glyph 17 starts 16 pixels right and 16
		// down from the offset.
		for (int i = 0; i < glyphs.length; i++)
			glyphs[i] = new TextureRegion(texture, offsetX + i % glyphsPerRow * glyphWidth, offsetY + i / glyphsPerRow * glyphHeight, glyphWidth, glyphHeight);
	}

	public void drawText(SpriteBatcher batcher, String text, float x, float y) {
		drawTextwithWidthHeight(batcher, text, x, y, glyphWidth, glyphHeight);
	}

	public void drawTextwithWidthHeight(SpriteBatcher batcher, String text, float x, float y, float width, float height) {
		for (int i = 0; i < text.length(); i++, x += width) {
			int c = text.charAt(i) - ' ';
			// Characters outside the range draw nothing but still advance x, leaving a gap.
			if (c >= 0 && c < glyphs.length)
				batcher.drawSprite(x, y, width, height, glyphs[c]);
		}
	}
}
