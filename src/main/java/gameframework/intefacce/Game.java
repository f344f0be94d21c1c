package gameframework.intefacce;

public interface Game {
	Input getInput();
	FileIO getFileIO();
	Audio getAudio();
	void setScreen(Screen screen);

	// 1 small, 2 normal, 3 large, 4 xlarge
	int getScreenSize();
}
