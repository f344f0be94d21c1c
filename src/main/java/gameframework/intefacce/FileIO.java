/*
 * Streams for read-only bundled assets and for the app's own files, which can also be written.
 */
package gameframework.intefacce;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface FileIO {
	InputStream readAsset(String fileName) throws IOException;

	InputStream readFile(String fileName) throws IOException;

	OutputStream writeFile(String fileName) throws IOException;
}
