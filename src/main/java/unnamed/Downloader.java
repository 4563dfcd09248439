package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

public final class Downloader {

    private static int bufferSize = 8096;
  

    
    public byte[] download(String url) throws IOException {
	


	// Sanity checks.
	if(url == null)
	    return null;

	HttpConnection con = (HttpConnection) Connector.open(url);
	if(con == null)
	    return null;
	// The finally block closes the stream and connection, on errors too.
	InputStream is = null;
	try {
	    if(con.getResponseCode() != HttpConnection.HTTP_OK) {
		return null;
	    }
	


	    // Allocate a buffer for the downloaded data.
	    long length = con.getLength();
	    // getLength() returns -1 when the size is unknown, so the initial capacity falls back to
	    // bufferSize; a known size is capped at bufferSize.
	    ByteArrayOutputStream out = new ByteArrayOutputStream(length > 0 && length < bufferSize ? (int)length : bufferSize);
	    byte buffer[] = new byte[bufferSize];


	    // Start downloading the data.
	    is = con.openInputStream();
	    int read = 0;
	    long remaining = length;
	    // With a known length, reads stop after that many bytes; otherwise they run until end of
	    // stream.
	    while((length < 0 || remaining > 0)
		  && (read = is.read(buffer, 0, length < 0 ? buffer.length : (int)Math.min(buffer.length, remaining))) != -1) {

		// Add data to download buffer.
		out.write(buffer, 0, read);
		remaining -= read;
	    }

	    // Return downloaded data.
	    return out.toByteArray();
	} finally {
	    if(is != null)
		is.close();
	    con.close();
	}
    }
}
