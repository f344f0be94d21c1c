/*
 * A loaded effect played at a volume; AndroidAudio builds it as a lambda.
 */
package gameframework.intefacce;

public interface Sound {
	void play(float volume);
}
