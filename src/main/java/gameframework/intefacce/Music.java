/*
 * A track that can be played, paused, looped and given a volume.
 */
package gameframework.intefacce;

public interface Music {
	void play();
	void pause();
	boolean isPlaying();
	void setLooping(boolean looping);
	void setVolume(float volume);
}
