package reader;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * <p>
 * Lecteur de lignes terminées par '\n' sur un FileInputStream, avec un buffer de 8192 octets.
 * </p><p>
 * Toutes les opérations sont synchronisées sur le stream.
 * </p>
 */
public final class LineReader implements Closeable {
	public final Charset charset;
	public final FileInputStream input;
	public byte    [] buffer;  
    public int position;
    public int limit;
	
	
	/**
	 * 
	 * @param input : le stream à lire
	 * @param charset : le charset, seul Encodings.SUPPORTED_CHARSET est accepté. Non null.
	 */
	public LineReader(FileInputStream input, Charset charset){
		// A null charset fails here with a NullPointerException, before the check against
		// Encodings.SUPPORTED_CHARSET.
		if (charset == null) throw null;
		if (!charset.equals(Encodings.SUPPORTED_CHARSET))
			throw new IllegalArgumentException("Unsupported encoding");
		this.input = input;
		this.charset = charset;
		buffer = new byte[8192]; 
	}
	
	
	//********************* FONCTIONS PUBLIC ***********************************************************	
		
	/**
	 * Lit une ligne terminée par '\n'. Le '\n' n'est pas inclus ; le '\r' qui le précède est retiré
	 * quand la ligne tient dans le buffer courant.
	 *
	 * @return la ligne sans le '\n' final
	 *
	 * @throws EOFException si la fin du stream est atteinte avant un '\n'
	 * @throws IOException si le lecteur est fermé ou en cas d'erreur de lecture
	 */
	public final String readLine() throws IOException { 
		synchronized(input){
			if (buffer == null) throw new IOException("LineReader is closed");
			byte[] bufl = this.buffer;
			int pos = this.position;
			int limit = this.limit;
			if (pos >= limit) {                     
				int n = input.read(bufl, 0, bufl.length);
				if (n == -1) {
					throw new EOFException();
				}
				this.position = pos = 0;
				this.limit = limit = n;
			}
			for (int i = pos; i != limit; ++i) {
				if (bufl[i] != '\n') continue;
				// A '\r' is removed only when it is in the same buffer just before '\n' and the
				// line is not empty; lines joined across reads keep it.
				int lineEnd = (i != pos && bufl[i - 1] == '\r') ? i - 1 : i;
				String res = new String(bufl, pos, lineEnd - pos,charset.name());//sans le \n en dernier
				this.position = pos =  (i + 1);
				return res;
			}
			/********************* sinon on va devoir lire les buffers suivants puis les concaténer ***************************/
			LineBuffer concat = new LineBuffer(this,(limit - pos) + 80); 
			do { 
				concat.write(bufl, pos, limit - pos);
				this.limit = -1;//buffer invalide tant que la lecture n'a pas réussi
				// If this read throws or hits EOF, limit stays -1, so the next call sees position
				// >= limit and refills instead of rereading old bytes.
				int n = input.read(bufl, 0, bufl.length);
				if (n == -1) {
					throw new EOFException();
				}
				this.position = pos = 0;
				this.limit = limit = n;
				for (int i = 0; i != limit; ++i) {
					if (bufl[i] == '\n') {
						// When '\n' is the first byte of the new buffer there is nothing to add.
						if (i != pos) 
							concat.write(bufl, pos, i - pos);
						this.position = pos = i + 1;//après le \n
						return concat.toString();
					}
				}
				
			} while(true);
		}
	}
	
	//Ferme le lecteur et le stream, et libère le buffer
	//Un lecteur fermé ne peut pas être réouvert
	@Override 
	public final void close() throws IOException {
		synchronized (input) {
			// A null buffer marks the reader as closed, so a second close does not close the
			// stream again.
			if (buffer != null) {          
				buffer = null;
				input.close();
			}
		}
	}
}
