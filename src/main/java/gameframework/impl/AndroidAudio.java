/*
 * Makes streamed MediaPlayer music and short SoundPool sounds from assets; a load failure surfaces
 * as a RuntimeException.
 */
package gameframework.impl;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import gameframework.intefacce.Audio;
import gameframework.intefacce.Music;
import gameframework.intefacce.Sound;

import java.io.IOException;

public class AndroidAudio implements Audio {
	final AssetManager assets;
	/**
	 * At most 20 sounds play at once.
	 */
	final SoundPool soundPool = new SoundPool.Builder().setMaxStreams(20).build();

	AndroidAudio(AssetManager assets) {
		this.assets = assets;
	}

	// isPlaying and setLooping are MediaPlayer's own
	static class AndroidMusic extends MediaPlayer implements Music {
		public void play() {
			start();
		}

		public void pause() {
			// The call reaches MediaPlayer only while playing, so pausing stopped or paused music
			// does nothing.
			if (isPlaying())
				super.pause();
		}

		public void setVolume(float volume) {
			setVolume(volume, volume);
		}
	}

	public Music newMusic(String fileName) {
		AndroidMusic music = new AndroidMusic();
		try (AssetFileDescriptor fd = assets.openFd(fileName)) {
			// Offset and length pick the asset's bytes out of the file the descriptor opens.
			music.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			music.prepare();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return music;
	}

	public Sound newSound(String fileName) {
		try (AssetFileDescriptor fd = assets.openFd(fileName)) {
			int soundId = soundPool.load(fd, 1);
			// Plays both channels at the given volume, priority 0, no loop, normal rate.
			return volume -> soundPool.play(soundId, volume, volume, 0, 0, 1);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
