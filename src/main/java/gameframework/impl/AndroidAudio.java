package gameframework.impl;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import gameframework.intefacce.Audio;
import gameframework.intefacce.Music;
import gameframework.intefacce.Sound;

import java.io.IOException;

/** Music streams through a MediaPlayer; sounds load into a SoundPool. */
public class AndroidAudio implements Audio {
	final AssetManager assets;
	final SoundPool soundPool = new SoundPool.Builder().setMaxStreams(20).build();

	AndroidAudio(AssetManager assets) {
		this.assets = assets;
	}

	public Music newMusic(String fileName) {
		MediaPlayer player = new MediaPlayer();
		try (AssetFileDescriptor fd = assets.openFd(fileName)) {
			player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			player.prepare();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return new Music() {
			public void play() {
				player.start();
			}

			public void pause() {
				if (player.isPlaying())
					player.pause();
			}

			public boolean isPlaying() {
				return player.isPlaying();
			}

			public void setLooping(boolean looping) {
				player.setLooping(looping);
			}

			public void setVolume(float volume) {
				player.setVolume(volume, volume);
			}
		};
	}

	public Sound newSound(String fileName) {
		try (AssetFileDescriptor fd = assets.openFd(fileName)) {
			int soundId = soundPool.load(fd, 1);
			return volume -> soundPool.play(soundId, volume, volume, 0, 0, 1);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
