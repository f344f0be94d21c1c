/*
 * Loads asset files as streamed music or as short sounds.
 */
package gameframework.intefacce;

public interface Audio {
	Music newMusic(String fileName);
	Sound newSound(String fileName);
}
