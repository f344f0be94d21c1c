/*
 * Loads and holds the game's shared textures, atlas regions, animations, font, music and sound
 * effects in static fields, choosing between a large and a small atlas layout by screen size. load
 * must run before any field is read, because every field starts null until it assigns them. reload
 * re-uploads the three textures after a graphics reset and restarts music, and playSound lets
 * callers fire effects without checking the sound setting themselves. Screens read these fields
 * directly when they draw.
 */
package game.savethecat;

import gameframework.gl.Animation;
import gameframework.gl.Font;
import gameframework.gl.Texture;
import gameframework.gl.TextureRegion;
import gameframework.impl.GLGame;
import gameframework.intefacce.Music;
import gameframework.intefacce.Sound;

public class Assets {
	public static Texture background;
	public static TextureRegion backgroundRegion;
	public static Texture atlas;
	public static Animation coinAnim;
	public static Animation breakingplatform; 
	public static Animation mrJump; 
	public static Animation mrFall; 
	public static Animation badFly;
	public static TextureRegion mrDied;
	public static TextureRegion spring;
	public static TextureRegion platform;
	public static TextureRegion cat;
	public static Music music;
	public static TextureRegion logo;
	public static Sound jumpSound;
	public static Sound highjumpSound;
	public static Sound hitSound;
	public static Sound coinSound;
	public static Sound clickSound;
	public static TextureRegion soundon;
	public static TextureRegion soundondown;
	public static TextureRegion soundoff;
	public static TextureRegion soundoffdown;	
	public static TextureRegion play;
	public static TextureRegion help;
	public static TextureRegion highscores;
	public static TextureRegion arrow;
	public static TextureRegion arrowdown;
	public static TextureRegion pause;
	public static TextureRegion pausedown;
	public static TextureRegion resume;
	public static TextureRegion quit;
	public static TextureRegion ready;
	public static TextureRegion gameover;
	public static Texture textureFont; 
	public static Font font;
	
	public static void load(GLGame game){

		// Sizes above 2 load background.png and atlas.png, whose regions sit on an 80- and
		// 160-pixel grid; sizes 2 and below load the "N" files, laid out at 32 and 64 pixels. Both
		// branches assign the same fields, so drawing code does not need to know which layout is
		// in use.
		if(game.getScreenSize() > 2) {
			background = new Texture(game,"background.png");
			backgroundRegion = new TextureRegion(background,0,0,256,512);
			
			atlas = new Texture(game,"atlas.png");
			play = new TextureRegion(atlas, 160,240,720,80);
			highscores = new TextureRegion(atlas, 160,320,720,80);
			help = new TextureRegion(atlas, 0,400,720,80);
			resume = new TextureRegion(atlas, 500,560,450,80);
			quit = new TextureRegion(atlas, 450,480,450,80);
			ready = new TextureRegion(atlas, 0,480,450,80);
			gameover = new TextureRegion(atlas, 0,560,500,240);
			logo = new TextureRegion(atlas, 500,640,500,300);

			soundoff = new TextureRegion(atlas,320,0,160,160);
			soundoffdown = new TextureRegion(atlas,480,0,160,160);
			soundon = new TextureRegion(atlas,0,0,160,160);
			soundondown = new TextureRegion(atlas,160,0,160,160);
			arrow = new TextureRegion(atlas, 640,0,160,160);
			arrowdown = new TextureRegion(atlas, 800,0,160,160);
			pause = new TextureRegion(atlas,0,800,160,160);
			pausedown = new TextureRegion(atlas,160,800,160,160);

			spring = new TextureRegion(atlas, 320,800,80,80);
			cat= new TextureRegion(atlas, 0,240,160,160);
			// The fourth frame repeats the first region, so the coin cycle ends on the same image
			// it starts with.
			coinAnim = new Animation(0.2f,new TextureRegion(atlas, 560,160,40,40), new TextureRegion(atlas, 560,200,40,40), new TextureRegion(atlas, 600,160,40,40), new TextureRegion(atlas, 560,160,40,40));
			mrJump = new Animation(0.3f, new TextureRegion(atlas, 0,160,80,80), new TextureRegion(atlas, 80,160,80,80), new TextureRegion(atlas, 160,160,80,80)); 
			// Falling reuses the first two jump frames rather than having its own cells.
			mrFall = new Animation(0.3f, new TextureRegion(atlas, 0,160,80,80), new TextureRegion(atlas, 80,160,80,80));
			mrDied= new TextureRegion(atlas, 320,160,80,80); 

			badFly = new Animation(0.2f,new TextureRegion(atlas, 400,160,80,80),new TextureRegion(atlas, 480,160,80,80));
			platform = new TextureRegion(atlas, 640,160,160,40);
			// The first frame is the same region as platform, so a breaking platform starts out
			// looking intact.
			breakingplatform = new Animation(0.2f, new TextureRegion(atlas, 640,160,160,40), new TextureRegion(atlas, 640,200,160,40), new TextureRegion(atlas, 800,160,160,40), new TextureRegion(atlas, 800,200,160,40));
		} else {
			background = new Texture(game,"backgroundN.png");
			backgroundRegion = new TextureRegion(background,0,0,128,256);
			
			atlas = new Texture(game,"atlasN.png");
			play = new TextureRegion(atlas, 0,128,260,32);
			highscores= new TextureRegion(atlas, 0,160,260,32);
			help = new TextureRegion(atlas, 0,192,260,32);
			resume = new TextureRegion(atlas, 260,160,250,32);
			quit = new TextureRegion(atlas, 260,128,250,32);
			ready = new TextureRegion(atlas, 260,192,250,32);
			gameover = new TextureRegion(atlas, 0,224,210,96);
			logo = new TextureRegion(atlas, 210,224,150,80);
			
			soundoff = new TextureRegion(atlas,128,0,64,64);
			soundoffdown = new TextureRegion(atlas,192,0,64,64);
			soundon = new TextureRegion(atlas,0,0,64,64);
			soundondown = new TextureRegion(atlas,64,0,64,64);
			arrow = new TextureRegion(atlas, 256,0,64,64);
			arrowdown = new TextureRegion(atlas, 320,0,64,64);
			pause = new TextureRegion(atlas,384,0,64,64);
			pausedown = new TextureRegion(atlas,448,0,64,64);
			
			spring = new TextureRegion(atlas, 224,64,32,32);
			cat= new TextureRegion(atlas, 432,64,64,64);
			// The small layout keeps the same frame order as the large one: four coin frames, with
			// the first repeated at the end.
			coinAnim = new Animation(0.2f,new TextureRegion(atlas, 256,64,16,16), new TextureRegion(atlas, 272,64,16,16), new TextureRegion(atlas, 288,64,16,16), new TextureRegion(atlas, 256,64,16,16));
			mrJump = new Animation(0.3f, new TextureRegion(atlas, 0,64,32,32), new TextureRegion(atlas, 32,64,32,32), new TextureRegion(atlas, 64,64,32,32)); 
			mrFall = new Animation(0.3f, new TextureRegion(atlas, 0,64,32,32), new TextureRegion(atlas, 32,64,32,32));
			mrDied= new TextureRegion(atlas, 128,64,32,32); 

			badFly = new Animation(0.2f,new TextureRegion(atlas, 160,64,32,32),new TextureRegion(atlas, 192,64,32,32));
			platform = new TextureRegion(atlas, 304,64,64,16);
			breakingplatform = new Animation(0.2f, new TextureRegion(atlas, 304,64,64,16), new TextureRegion(atlas, 304,80,64,16), new TextureRegion(atlas, 368,64,64,16), new TextureRegion(atlas, 368,80,64,16));
		}

		textureFont = new Texture(game, "font.png");
		font = new Font(textureFont,0,0,16,32,32);
		// Music loops at half volume and starts here only if sound is enabled; reload repeats that
		// check when it restarts playback.
		music = game.getAudio().newMusic("song.mp3");
		music.setLooping(true);
		music.setVolume(0.5f);
		if(Settings.soundEnabled)
			music.play();

		jumpSound = game.getAudio().newSound("jump.wav");
		highjumpSound = game.getAudio().newSound("hitspring.wav");
		hitSound = game.getAudio().newSound("hitsquirrel.wav");
		coinSound = game.getAudio().newSound("singhiozzo.mp3");
		clickSound = game.getAudio().newSound("click.wav");
	}
	
	/**
	 * Needs load to have run first, since it dereferences background, atlas, textureFont and
	 * music.
	 */
	public static void reload() {
		background.reload();
		atlas.reload();
		textureFont.reload();
	
		if(Settings.soundEnabled)
			music.play();
	}
	
	/**
	 * Plays at volume 1, and only when Settings.soundEnabled is true, so callers such as the world
	 * listener in GameScreen can play effects unconditionally.
	 */
	public static void playSound(Sound sound) {
		if(Settings.soundEnabled)
			sound.play(1);
	}
	
}
