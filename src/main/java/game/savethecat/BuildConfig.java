package game.savethecat;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
